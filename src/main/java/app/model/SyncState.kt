/*
 * Models the outcomes of syncing the user's data as a closed set of states. Idle carries no data,
 * three states carry the remote FitnessUser.Data, and Error carries a message. Each class with
 * data overrides equals, hashCode and toString by hand. Two instances are equal only when they are
 * the same subclass and their single field is equal.
 */
package app.model

import com.dalnetix.fitnessapp.data.rest.models.fitness.FitnessUser

sealed class SyncState {
    /**
     * A singleton object, so every reference to Idle is the same instance and compares equal by
     * identity.
     */
    object Idle : SyncState()

    /**
     * Equality checks the subclass as well as remoteData, so LocalOutdated and
     * RemoteOutdated holding equal data never compare equal.
     */
    class LocalOutdated(val remoteData: FitnessUser.Data) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalOutdated) return false
            return remoteData == other.remoteData
        }

        /**
         * The hash comes from remoteData alone, so LocalOutdated and RemoteOutdated with equal
         * data share a hash while still differing under equals, which the hashCode contract
         * allows.
         */
        override fun hashCode(): Int = remoteData.hashCode()

        override fun toString(): String = "LocalOutdated(remoteData=$remoteData)"
    }

    /**
     * Conflict carries the same payload type as the outdated states, and only its subclass sets it
     * apart.
     */
    class Conflict(val remoteData: FitnessUser.Data) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Conflict) return false
            return remoteData == other.remoteData
        }

        override fun hashCode(): Int = remoteData.hashCode()

        override fun toString(): String = "Conflict(remoteData=$remoteData)"
    }

    class RemoteOutdated(val remoteData: FitnessUser.Data) : SyncState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RemoteOutdated) return false
            return remoteData == other.remoteData
        }

        override fun hashCode(): Int = remoteData.hashCode()

        override fun toString(): String = "RemoteOutdated(remoteData=$remoteData)"
    }

    /**
     * Equality depends on the message text alone.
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
