/*
 * Tests the Kotlin helpers: the version detector; KotlinVersion ordering, equality and range
 * check; Pair equality, hashing and text; and SynchronizedLazyImpl running its initializer only
 * once when two threads race.
 */
package kotlin;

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
    assertEquals("1.4.10", com.google.firebase.platforminfo.KotlinDetector.detectVersion());
  }

  @Test
  public void versionsOrderAsNumbers() {
    // 1.4.10 packs to 66570 and 1.5.0 packs to 66816, so compareTo is negative.
    assertTrue(KotlinVersion.CURRENT.compareTo(new KotlinVersion(1, 5, 0)) < 0);
    assertEquals(KotlinVersion.CURRENT, new KotlinVersion(1, 4, 10));
    // 256 does not fit in the 8 bits each component gets.
    assertThrows(IllegalArgumentException.class, () -> new KotlinVersion(1, 256, 0));
  }

  @Test
  public void pairsCompareBothComponents() {
    assertEquals(new Pair<>(1000, null), new Pair<>(1000, null));
    assertNotEquals(new Pair<>("a", "b"), new Pair<>("a", null));
    assertEquals(0, new Pair<>(null, null).hashCode());
    assertEquals("(a, b)", new Pair<>("a", "b").toString());
  }

  @Test
  public void lazyRunsItsInitializerOnce() throws InterruptedException {
    AtomicInteger runs = new AtomicInteger();
    SynchronizedLazyImpl<String> lazy = new SynchronizedLazyImpl<>(() -> {
      runs.incrementAndGet();
      // The 50 ms pause makes the two getValue calls overlap, so whichever comes second waits on
      // the lock and then finds the value set.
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
