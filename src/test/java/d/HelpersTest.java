package d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;

public class HelpersTest {
  @Test
  public void versionDetectorGivesTheCurrentVersion() {
    assertEquals("1.4.10", com.google.firebase.p.f_2.a());
  }

  @Test
  public void versionsOrderAsNumbers() {
    assertTrue(d_2.j.compareTo(new d_2(1, 5, 0)) < 0);
    assertTrue(new d_2(1, 5, 0).compareTo(new d_2(2, 0, 0)) < 0);
    assertEquals(d_2.j, new d_2(1, 4, 10));
    assertEquals(d_2.j.hashCode(), new d_2(1, 4, 10).hashCode());
    assertEquals("1.4.10", d_2.j.toString());
    assertThrows(IllegalArgumentException.class, () -> new d_2(1, 256, 0));
  }

  @Test
  public void pairsCompareBothComponents() {
    assertEquals(new i<>(1000, null), new i<>(1000, null));
    assertNotEquals(new i<>("a", "b"), new i<>("a", null));
    assertEquals(0, new i<>(null, null).hashCode());
    assertEquals("(a, b)", new i<>("a", "b").toString());
  }

  @Test
  public void lazyRunsItsInitializerOnce() throws InterruptedException {
    AtomicInteger runs = new AtomicInteger();
    j<String> lazy = new j<>(() -> {
      runs.incrementAndGet();
      LockSupport.parkNanos(50_000_000);
      return "value";
    }, null);
    assertEquals("Lazy value not initialized yet.", lazy.toString());
    Thread other = new Thread(lazy::getValue);
    other.start();
    assertEquals("value", lazy.getValue());
    other.join();
    assertEquals(1, runs.get());
    assertEquals("value", lazy.toString());
  }
}
