package tracking

/** The user-data screens' event tracker, adjust.AdjustEventTracker, under the name they use. */
typealias UserDataEventsTracker = adjust.AdjustEventTracker
