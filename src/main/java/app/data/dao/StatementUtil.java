package app.data.dao;

import m1.e_2;

public final class StatementUtil {
    /**
     * Calls B once per argument, in the order month, day, os, pieces.
     */
    public static void bindIntArgs(e_2 statement, int month, int day, int os, int pieces) {
        statement.B(month);
        statement.B(day);
        statement.B(os);
        statement.B(pieces);
    }
}
