/*
 * Mutable pair of flags for one line item: whether it is selected, and whether drawing its line
 * succeeded.
 */
package com.calmera.be.bigs.bean;

public class LineStateBean {
	/** 是否被选中 **/
	private boolean checked;
	/** 画线是否成功 **/
	private boolean hasLine;

	public boolean isChecked()
	{
		return checked;
	}

	public void setChecked(boolean checked)
	{
		this.checked = checked;
	}

	public boolean isHasLine()
	{
		return hasLine;
	}

	public void setHasLine(boolean hasLine)
	{
		this.hasLine = hasLine;
	}

	/**
	 * A new instance starts unselected and without a line.
	 */
	public LineStateBean()
	{
		super();
		this.setChecked(false);
		this.setHasLine(false);
	}
}
