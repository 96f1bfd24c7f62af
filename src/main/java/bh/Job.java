package bh;

/**
 * kotlinx.coroutines' Job under its short package: Job.Key is its context key.
 */
public interface Job extends kotlinx.coroutines.Job {
}
