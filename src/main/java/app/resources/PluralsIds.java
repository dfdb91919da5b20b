/*
 * Holds four int constants whose values run consecutively from 2131755008 to 2131755011 in name
 * order. Three of them are assigned in a static block, so their values are read when the program
 * runs.
 */
package app.resources;

public final class PluralsIds {
  private PluralsIds() {
  }

  public static final int hours;

  public static final int launch_count = 2131755009;

  public static final int mins;

  public static final int secs;

  static {
    hours = 2131755008;
    mins = 2131755010;
    secs = 2131755011;
  }
}
