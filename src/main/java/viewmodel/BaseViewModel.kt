package viewmodel

import androidx.lifecycle.ViewModel

/**
 * The base of the app's view models, written from its one caller (SurveyViewModel).
 */
abstract class BaseViewModel : ViewModel()
