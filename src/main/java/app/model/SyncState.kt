package app.model

import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser

sealed class SyncState {
    /**
     * A single shared instance, so every Idle compares equal by identity.
     */
    object Idle : SyncState()

    /**
     * Equality checks the subclass as well as remoteData, so LocalDataOutIsDate and
     * RemoteDataOutIsDate holding equal data never compare equal.
     */
    class LocalDataOutIsDate(val remoteData: FitnessUser.Data) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalDataOutIsDate) return false
            return remoteData == other.remoteData
        }

        override fun hashCode(): Int = remoteData.hashCode()

        override fun toString(): String = "LocalDataOutIsDate(remoteData=$remoteData)"
    }

    class RemoteDataConflict(val remoteData: FitnessUser.Data) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteDataConflict) return false
            return remoteData == other.remoteData
        }

        override fun hashCode(): Int = remoteData.hashCode()

        override fun toString(): String = "RemoteDataConflict(remoteData=$remoteData)"
    }

    class RemoteDataOutIsDate(val remoteData: FitnessUser.Data) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteDataOutIsDate) return false
            return remoteData == other.remoteData
        }

        override fun hashCode(): Int = remoteData.hashCode()

        override fun toString(): String = "RemoteDataOutIsDate(remoteData=$remoteData)"
    }

    /**
     * Two errors are equal whenever their message text matches.
     */
    class Error(val message: String) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            return message == other.message
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "Error(message=$message)"
    }
}
