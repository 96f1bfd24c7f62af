package models;

/** A field row: its key, value and label. */
public class Field {
    public String key;
    public String value;
    public String label;
}
