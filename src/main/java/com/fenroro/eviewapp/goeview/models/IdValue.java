/*
 * Constructors chain from four arguments down to two, each adding one field. The no-argument
 * constructor leaves ids at 0, strings null and selected false.
 */
package com.fenroro.eviewapp.goeview.models;

/**
 * One row of a drop-down: id, shown text, optional description and parent id, and whether it is
 * selected.
 */
public class IdValue {

    private int id;
    /**
     * Set only by the four-argument constructor and has no setter, so it stays 0 otherwise and
     * cannot change later.
     */
    private int parent_id;
    private String value;
    private String description;
    /**
     * Starts false in every constructor and changes only through setSelected.
     */
    private boolean selected;

    public IdValue() {
    }

    public IdValue(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public IdValue(int id, String value, String description) {
        this(id, value);
        this.description = description;
    }

    public IdValue(int id, int parent_id, String value, String description) {
        this(id, value, description);
        this.parent_id = parent_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
