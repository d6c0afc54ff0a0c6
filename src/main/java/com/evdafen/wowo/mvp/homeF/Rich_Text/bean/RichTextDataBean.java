/*
 * Holds a selection value, a cursor position and a list of ListData entries, exposed through plain
 * getters and setters that do no checking.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.bean;

import java.util.ArrayList;
import java.util.List;

public class RichTextDataBean {

	/**
	 * 当前选着模式
	 */
	private int select = -1;
	/**
	 * Starts at -1 like select; setCursor accepts any value without a range check.
	 */
	private int cursor = -1;
	/**
	 * getDatas returns this list itself, so callers adding to it change the bean.
	 */
	private List<ListData> datas = new ArrayList<>();

	public int getCursor() {
		return cursor;
	}

	public List<ListData> getDatas() {
		return datas;
	}

	public int getSelect() {
		return select;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public void setDatas(List<ListData> datas) {
		this.datas = datas;
	}

	public void setSelect(int select) {
		this.select = select;
	}
}
