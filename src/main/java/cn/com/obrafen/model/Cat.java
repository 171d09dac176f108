/*
 * An issue's parsed column list, in the order the server sent it; each CatItem pairs a numeric id
 * with the name shown in the column row.
 */
package cn.com.obrafen.model;

import cn.com.drararel.model.Entry;

import java.util.List;

/**
 * 栏目列表
 */
public class Cat extends Entry {
	private static final long serialVersionUID = 1L;
	private List<CatItem> list;

	public Cat(List<CatItem> list) {
		this.list = list;
	}

	public List<CatItem> getList() {
		return list;
	}

	public static class CatItem extends Entry {
		private static final long serialVersionUID = 1L;
		private int id;
		private String name;

		public CatItem(int id, String name) {
			this.id = id;
			this.name = name;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}
}
