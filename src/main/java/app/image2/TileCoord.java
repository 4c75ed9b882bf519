package app.image2;

import geometry.IntPair;

/** 带类型的一对整数.
 * @type app/image2/TileCoord.java */
public final class TileCoord {

	/** The row. */
	public int row;

	/** The col. */
	public int col;

	/** The kind. */
	public final int kind;

	/**
	 * Instantiates a new tile coord.
	 *
	 * @param kind the kind
	 */
	public TileCoord(int kind) {
		// kind is fixed; row and col start at zero and stay mutable.
		this.kind = kind;
	}

	/**
	 * Instantiates a new tile coord.
	 *
	 * @param row the row
	 * @param col the col
	 * @param kind the kind
	 */
	public TileCoord(int row, int col, int kind) {
		this(kind);
		this.row = row;
		this.col = col;
	}

	/**
	 * To range.
	 *
	 * @return the pair
	 */
	public IntPair toRange() {
		// row becomes the first value and col the second.
		return new IntPair(row, col);
	}

	@Override
	public String toString() {
		// Only kind 1 has its own form, e.g. row 3, col 7 prints "<3 7>".
		switch (kind) {
			case 1:
				return "<" + row + " " + col + ">";
			default:
				return super.toString();
		}
	}
}
