package model

// The answers of the user's profile, as UserSettings stores them by name. The first constant of
// each stands for "not answered yet"; the screens map their option rows onto the others in order.

enum class Gender { UNDEFINED, MALE, FEMALE }

enum class Goal { UNDEFINED, WEIGHT_LOSS, BUILD_MUSCLE, TONE_SUPPORT }

enum class Level { UNDEFINED, BEGINNER, INTERMEDIATE, ADVANCED }

enum class ActivityLevel { UNDEFINED, NO_ACTIVITY, LOW_ACTIVITY, AVERAGE_ACTIVITY, HIGH_ACTIVITY, EXCESSIVE_ACTIVITY }

enum class Body { UNDEFINED, ECTOMORPH, MESOMORPH, ENDOMORPH }

/** The body type the user aims at. */
enum class Experience { UNDEFINED, SLIM, FIT, MUSCULAR }

enum class TrainingLocation { UNDEFINED, AT_HOME, IN_GYM }

enum class TrainingZone { UNDEFINED, ARMS, SHOULDERS, ABS, CHEST, LEGS }

enum class DayOfWeek { UNDEFINED, SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY }

enum class FoodPreference { UNDEFINED, GLUTEN_FREE, LACTOSE_FREE, SUGAR_FREE, NO_MEAT, RAW_FOOD, NO_PREFERENCES }

enum class Motivation { UNDEFINED, HEALTH, IMMUNITY, LOOKS, STRENGTH, LIBIDO }

enum class DescribesOption { UNDEFINED, HARD_TO_DIET, HEALTHY_LIFESTYLE, PERFECTION }

enum class StepsCount { UNDEFINED, HARD_TO_BREATHE, BREATH_HEAVILY, EFFORTLESS }

enum class WalkDailyOption { UNDEFINED, LESS_THAN_HOUR, ONE_TO_TWO_HOURS, MORE_THAN_TWO_HOURS }

enum class PushupsCount { UNDEFINED, LESS_THAN_10, FROM_10_TO_20, FROM_21_TO_30, MORE_THAN_30 }

/** Activity level, as some screens name it. */
typealias Activity = ActivityLevel
