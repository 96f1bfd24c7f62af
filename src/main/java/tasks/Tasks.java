/*
 * Holds two shared executors, mainExecutor built from l_2 and backgroundExecutor built from
 * q_2(1), both created once at class load.
 */
package tasks;

import java.util.concurrent.Executor;

import m7.l_2;

import n8.q_2;

public final class Tasks {
	public static final Executor mainExecutor = new l_2();
	public static final Executor backgroundExecutor = new q_2(1);
}
