package com.dalnetix.fitnessapp.ui.content.training.working_out

import app.days.repository.TrainingDaysRepository
import app.progress.WorkoutsHistoryStorage
import remotesync.RemoteDataSyncModule
import viewmodel.BaseViewModel

/**
 * Declares no members of its own beyond these three public constructor dependencies.
 */
class SurveyViewModel(
    val trainingDaysRepository: TrainingDaysRepository,
    val workoutsHistoryStorage: WorkoutsHistoryStorage,
    val remoteDataSyncModule: RemoteDataSyncModule
) : BaseViewModel()
