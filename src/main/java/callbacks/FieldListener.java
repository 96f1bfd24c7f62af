package callbacks;

/** Told when a field row is tapped: its key, value and label. */
public interface FieldListener {
    void onFieldClick(String key, String value, String label);
}
