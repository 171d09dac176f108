package cn.com.obrafen.tv.unit;

public class MyGeneric {
	/**
	 * Slot positions passed to MyImageView and matched in IndexView's key handling; 0-5 are also
	 * item array indexes.
	 */
	public final static int BOTTOM_1 = 0;
	public final static int BOTTOM_2 = 1;
	public final static int BOTTOM_3 = 2;
	public final static int BOTTOM_4 = 3;
	public final static int RIGHT_1 = 4;
	public final static int RIGHT_2 = 5;
	/**
	 * Kept apart from 0-5 so the middle image never matches an item slot.
	 */
	public final static int MIDDLE = 10;

}
