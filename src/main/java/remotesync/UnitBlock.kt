package remotesync

/** A sync's completion callback that does nothing. */
object UnitBlock : () -> Unit {
    override fun invoke() {}
}
