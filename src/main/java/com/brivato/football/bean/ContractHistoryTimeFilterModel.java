/*
 * One option in a time filter for contract history: a key, a value and a selected flag that starts
 * false. Setters return this, so an option can be built and marked in one expression, e.g. new
 * ContractHistoryTimeFilterModel(key, value).setSelect(true).
 */
package com.brivato.football.bean;

public class ContractHistoryTimeFilterModel {
    private boolean isSelect = false;
    private String key;
    private String value;

    public ContractHistoryTimeFilterModel() {
    }

    public ContractHistoryTimeFilterModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Returning this instead of void means the method does not fit the JavaBeans setter pattern,
     * so bean introspection will not list it as a property setter.
     */
    public ContractHistoryTimeFilterModel setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public String getKey() {
        return key;
    }

    public ContractHistoryTimeFilterModel setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value;
    }

    public ContractHistoryTimeFilterModel setValue(String value) {
        this.value = value;
        return this;
    }
}
