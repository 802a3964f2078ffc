/*
 * Generic key-value cache contract whose implementations also report current and maximum memory
 * size.
 */
package com.alvalio.skynet.thirdpart.cache;

public interface Cache<K, V> {
	public V put(K key, V value);

	public V get(K key);

	public V remove(K key);

	public void clear();

	public int getMemorySize();
	
	public int getMaxMemorySize();
}
