package settings

/**
 * Hands one repository to a diet presenter; the presenter casts [repository] to the type it uses
 * (DietDaysRepository for the days, ItemRepository for the checked shopping-list items).
 */
class DietSettings(val repository: Any)
