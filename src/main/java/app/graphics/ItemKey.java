/*
 * Key for a list of elements, identified by kind, code and group name. Its hash is built from
 * those three values only, so the items and weight never affect it.
 */
package app.graphics;

import elements.Element;

import k1.HashCombiner;

import java.util.List;

public class ItemKey {
    public ItemKey(List<Element> items, char kind, double percentage, double weight, String code, String group) {
        this.items = items;
        this.kind = kind;
        this.weight = weight;
        this.code = code;
        this.name = group;
    }

    public final char kind;
    public final List<Element> items;
    public final double weight;
    public final String code;
    public final String name;

    /**
     * Group must be non-null, since its hashCode is added directly. Kind enters as its char code
     * times 31; for example, 'a' gives 97 * 31 = 3007 before combining with code.
     */
    public static int hashKey(char kind, String code, String group) {
        int result = HashCombiner.combine(code, (kind + 0) * 31, 31);
        return group.hashCode() + result;
    }

    @Override
    public int hashCode() {
        return hashKey(kind, code, name);
    }
}
