package cn.com.drararel.model;

import java.io.Serializable;

/**
 * Base of every model; serializable so that a model can travel in an Intent.
 */
public class Entry implements Serializable {
	/**
	 * Changing this number makes model objects serialized under the old one fail to read back.
	 */
	private static final long serialVersionUID = 1L;
}
