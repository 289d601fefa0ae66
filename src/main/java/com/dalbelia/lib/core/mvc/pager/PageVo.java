package com.dalbelia.lib.core.mvc.pager;

import java.util.List;

import lombok.Value;

/**
 * One page of a search: its number counted from 1, its size, the total over all pages and the
 * items on this page.
 */
@Value
public class PageVo<T> {
    int page;
    int pageSize;
    long total;
    List<T> list;
}
