/*
 * Every member is built lazily on first read, so constructing the module costs nothing and a
 * caller pays only for the parts it touches. Reading a repository pulls in its DAO, which builds
 * its Room database, and its API, which builds the shared Retrofit. The three databases are stored
 * on their classes' instance fields, so every DataModule in the process gets the same database
 * objects. cachingInteractor takes twelve of the repositories together with workoutDao and
 * userSettings.
 */
package app.data

import android.content.Context
import androidx.room.Room
import app.auth.CachingInteractor
import app.days.repository.TrainingDaysRepository
import app.days.repository.TrainingDaysRepositoryImpl
import app.diet.repository.DefaultItemRepository
import app.diet.repository.ItemRepository
import app.dish.DishPreferencesRepositoryImpl
import app.dish.DishTypeRepositoryImpl
import app.dish.DishesComplexityRepositoryImpl
import app.dish.EntityComplexityRepositoryImpl
import app.dish.EntityContentTypeIdRepositoryImpl
import app.dish.EntityWeekdayRepositoryImpl
import app.dish.EquipmentRepositoryImpl
import app.network.AppWatcherService
import app.network.ConfigApi
import app.progress.CaloriesHistoryStorage
import app.progress.WeightHistoryStorage
import app.progress.WorkoutsHistoryStorage
import app.valvonor.ValvoNorManager
import customer.repo.CustomerRepository
import app.network.CustomerApi
import app.network.EntityApi
import app.repository.DietDaysRepository
import app.repository.DietDaysRepositoryImpl
import app.repository.RecipesRepository
import app.repository.RecipesRepositoryImpl
import app.settings.UserSettings
import app.workouts.WorkoutTypeRepository
import app.workouts.WorkoutTypeRepositoryImpl
import app.workouts.WorkoutsRepositoryImpl
import com.dalnetix.fitnessapp.R
import com.dalnetix.fitnessapp.data.room.ArticlesRoomDatabase
import com.dalnetix.fitnessapp.data.room.FitnessRoomDatabase
import com.dalnetix.fitnessapp.data.room.NutritionRoomDatabase
import cynovo.data.CynoVoRepository
import cynovo.data.CynoVoRepositoryImpl
import exercise.repository.ExerciseTypeQueries
import exercise.repository.ExerciseTypeRepositoryImpl
import exercise.repository.ExercisesRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data layer, built once per application: Retrofit (base URL: the server_url resource) with
 * Gson, the three Room databases, their DAOs and the repositories over them.
 */
class DataModule(private val context: Context, private val userSettings: UserSettings) {

    /**
     * Kotlin's default lazy is synchronized, so only one Retrofit is built even if several threads
     * read it first. Retrofit rejects a base URL whose path does not end in a slash, so a bad
     * server_url fails here.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(context.getString(R.string.server_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Retrofit.create returns a proxy whose methods send the interface's annotated requests to the
     * base URL.
     */
    val entityApi: EntityApi by lazy { retrofit.create(EntityApi::class.java) }
    val customerApi: CustomerApi by lazy { retrofit.create(CustomerApi::class.java) }
    val appWatcherService: AppWatcherService by lazy { retrofit.create(AppWatcherService::class.java) }

    /**
     * Double-checked: the fast path returns the stored instance without locking, and the second
     * check under the lock stops two threads from both building one. The migrations run in
     * sequence from 15 up to 19. Room throws when it opens a stored database whose version has no
     * path through them, since no destructive fallback is set.
     */
    val fitnessDatabase: FitnessRoomDatabase by lazy {
        FitnessRoomDatabase.instance ?: synchronized(FitnessRoomDatabase) {
            FitnessRoomDatabase.instance ?: Room.databaseBuilder(context, FitnessRoomDatabase::class.java, "fitness_database")
                .addMigrations(
                    FitnessRoomDatabase.MIGRATION_15_16, FitnessRoomDatabase.MIGRATION_16_17,
                    FitnessRoomDatabase.MIGRATION_17_18, FitnessRoomDatabase.MIGRATION_18_19
                )
                .build().also { FitnessRoomDatabase.instance = it }
        }
    }

    /**
     * No migrations are registered for this database, so raising its version requires adding one
     * here before an existing file will open.
     */
    val nutritionDatabase: NutritionRoomDatabase by lazy {
        NutritionRoomDatabase.instance ?: synchronized(NutritionRoomDatabase) {
            NutritionRoomDatabase.instance ?: Room.databaseBuilder(context, NutritionRoomDatabase::class.java, "nutrition_database")
                .build().also { NutritionRoomDatabase.instance = it }
        }
    }

    /**
     * The seeding callback is attached here. It runs when Room first creates the file, not on this
     * build call.
     */
    val articlesDatabase: ArticlesRoomDatabase by lazy {
        ArticlesRoomDatabase.instance ?: synchronized(ArticlesRoomDatabase) {
            ArticlesRoomDatabase.instance ?: Room.databaseBuilder(context, ArticlesRoomDatabase::class.java, "articles_database")
                .addCallback(ArticlesData(context))
                .build().also { ArticlesRoomDatabase.instance = it }
        }
    }

    /**
     * Custom getters with no backing field: every read asks the database for its DAO again, and
     * the first read builds the database.
     */
    val workoutDao get() = fitnessDatabase.trainingDao()
    val trainingDayDao get() = fitnessDatabase.workoutDao()
    val dietDayDao get() = nutritionDatabase.recipeDao()
    val cynoVoDao get() = nutritionDatabase.dietDao()
    val articleDao get() = articlesDatabase.articleDao()

    /**
     * The repositories from here through weekdayRepository all share workoutDao and entityApi.
     * Those also given userSettings get the same UserSettings instance the module was built with.
     */
    val exerciseTypeRepository by lazy { ExerciseTypeRepositoryImpl(workoutDao, entityApi, userSettings) }
    val complexityRepository by lazy { EntityComplexityRepositoryImpl(workoutDao, entityApi, userSettings) }
    val workoutTypeRepository by lazy { WorkoutTypeRepositoryImpl(workoutDao, entityApi, userSettings) }
    val equipmentRepository by lazy { EquipmentRepositoryImpl(workoutDao, entityApi, userSettings) }
    /**
     * Typed as the interface but built as ExercisesRepositoryImpl. cachingInteractor casts it
     * back, which holds because this lazy never builds anything else. workoutsRepository and
     * recipesRepository follow the same pattern.
     */
    val exercisesRepository: ExerciseTypeQueries by lazy { ExercisesRepositoryImpl(workoutDao, entityApi, userSettings) }
    val workoutsRepository: WorkoutTypeRepository by lazy { WorkoutsRepositoryImpl(workoutDao, entityApi, userSettings) }
    val contentTypeIdRepository by lazy { EntityContentTypeIdRepositoryImpl(workoutDao, entityApi) }
    val recipesRepository: RecipesRepository by lazy { RecipesRepositoryImpl(workoutDao, entityApi, userSettings) }
    val dishTypeRepository by lazy { DishTypeRepositoryImpl(workoutDao, entityApi) }
    val dishPreferencesRepository by lazy { DishPreferencesRepositoryImpl(workoutDao, entityApi) }
    val dishesComplexityRepository by lazy { DishesComplexityRepositoryImpl(workoutDao, entityApi) }
    val weekdayRepository by lazy { EntityWeekdayRepositoryImpl(workoutDao, entityApi) }

    /**
     * trainingDaysRepository and cynoVoRepository read through the same trainingDayDao.
     */
    val trainingDaysRepository: TrainingDaysRepository by lazy { TrainingDaysRepositoryImpl(trainingDayDao) }
    val cynoVoRepository: CynoVoRepository by lazy { CynoVoRepositoryImpl(trainingDayDao) }
    val dietDaysRepository: DietDaysRepository by lazy { DietDaysRepositoryImpl(dietDayDao) }
    val itemRepository: ItemRepository by lazy { DefaultItemRepository(cynoVoDao) }

    internal val configApi: ConfigApi by lazy { retrofit.create(ConfigApi::class.java) }

    val customerRepository by lazy { CustomerRepository(customerApi) }
    /**
     * Built from the same customerRepository instance that other readers get.
     */
    val valvoNorManager by lazy { ValvoNorManager(userSettings, customerRepository) }

    val weightHistoryStorage by lazy { WeightHistoryStorage(context) }
    val workoutsHistoryStorage by lazy { WorkoutsHistoryStorage(context) }
    val caloriesHistoryStorage by lazy { CaloriesHistoryStorage(context) }

    /**
     * Exercise types before exercises and workout types before workouts, so the counts each later
     * repository writes find their rows; exercises before workouts, whose steps copy them.
     */
    val cachingInteractor: CachingInteractor by lazy {
        // Reading this forces every repository it names and, through them, Retrofit and the
        // fitness database. The arguments bind to parameters by name, not by position.
        CachingInteractor(
            workoutDao, userSettings,
            repositoryA = exerciseTypeRepository,
            repositoryB = complexityRepository,
            repositoryC = workoutTypeRepository,
            repositoryD = equipmentRepository,
            repositoryE = exercisesRepository as ExercisesRepositoryImpl,
            repositoryF = workoutsRepository as WorkoutsRepositoryImpl,
            repositoryG = contentTypeIdRepository,
            repositoryH = recipesRepository as RecipesRepositoryImpl,
            repositoryI = dishTypeRepository,
            repositoryJ = dishPreferencesRepository,
            repositoryK = dishesComplexityRepository,
            repositoryL = weekdayRepository
        )
    }
}
