package howto

/**
 * A screen under the how-to sheet: told when the sheet shows and when it closes. Written from its
 * callers (TrainingView / TrainingViewState, VelvaDorView, ExerciseHowToFragment).
 */
interface HowToListener {
    fun onHowToShowed()
    fun onHowToClosed()
}
