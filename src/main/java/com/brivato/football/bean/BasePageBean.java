/*
 * One page of items of type T. Callers read the counter pair their endpoint fills, and the other
 * pair stays 0. getList returns null, not an empty list, when none was set.
 */
package com.brivato.football.bean;

import java.util.List;

/**
 * A page of a list. "api" replies number it with pageNO/totalCount, "v2" replies with
 * pageNum/total.
 */
public class BasePageBean<T> {

    private int pageNO;
    private int pageNum;
    private int total;
    private int totalCount;
    private List<T> list;

    public int getPageNO() {
        return pageNO;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<T> getList() {
        return list;
    }
}
