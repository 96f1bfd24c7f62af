package workouts;

/**
 * Only FullComponentBase's implements list names it.
 */
public interface WorkoutListCallback {
}
