/*
 * Generic key-value cache contract where put reports success, plus remove, get and clear.
 */
package cn.com.obrafen.listener;

public interface MemoryCacheListener<K, V> {
	boolean put(K k, V v);

	void remove(K k);

	V get(K k);

	void clear();
}
