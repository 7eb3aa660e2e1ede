package com.lorrero.mdm.utils;

/**
 * The product's constants, one instance shared by the whole console.
 */
public class ProductConstants {

	private static final ProductConstants instance = new ProductConstants();

	private ProductConstants() {
	}

	public static ProductConstants getInstance() {
		return instance;
	}
}
