/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package welvito.jiangxi.androidapp;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="welvito.jiangxi.androidapp.permission.JPUSH_MESSAGE";
  }
}
