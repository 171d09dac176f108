/*
 * Single callback that hands a fetched Entry to its implementer.
 */
package cn.com.obrafen.listener;

import cn.com.drararel.model.Entry;

public interface FetchEntryListener {
	void setData(Entry entry);
}
