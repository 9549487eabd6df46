/*
 * Stands in for the maker's helper library com.lannevan.expand (not served); written from the callers.
 */
package com.lannevan.expand.xrecyclerview.bean;

import java.io.Serializable;

/**
 * Data handed to BaseViewHolder.initHead for header rows.
 */
public class BaseHeadBean implements Serializable {
}
