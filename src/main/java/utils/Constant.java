/*
 * Shared statics: three fixed menu option codes, plus mutable screen sizes, a time value and an
 * icon count that any class may overwrite.
 */
package utils;

public class Constant {
	public static final int OPTION_MENU_AGAIN = 0;
	public static final int OPTION_MENU_QUIT = 1;
	public static final int OPTION_MENU_SETTING = 2;
	
	public static int androidHeight;
	public static int androidWidth;
	public static int titleBarHeight;
	public static int statusBarHeight;
	public static int TIME=60;
	public static int ICON_NUM=10;
}
