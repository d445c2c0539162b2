package com.galdalia.pegboard;

import android.app.Application;

import c.a.n.f_2;
import c.a.n.m;
import c.a.n.r;
import c.a.n.s;

import com.facebook.soloader.SoLoader;

import java.util.List;

public class MainApplication extends Application implements m {

  /**
   * Created once per application and always returned by a().
   */
  private final r mReactNativeHost =
      new r(this) {
        @Override
        public boolean l() {
          return false;
        }

        @Override
        protected List<s> g() {
          // PegboardPackage is appended to the list from f_2, so that list must accept add.
          List<s> packages = new f_2(this).a();
          packages.add(new PegboardPackage());
          return packages;
        }

        @Override
        protected String e() {
          return "index";
        }

        @Override
          protected String b() {
            return super.b();
          }

        @Override
          protected String c() {
            return super.c();
          }
      };

  @Override
  public r a() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader is set up at startup, before any code that loads native libraries through it.
    SoLoader.f(this, false);
  }
}
