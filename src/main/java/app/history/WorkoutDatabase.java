/*
 * Keeps a workout planner's data in a local SQLite database with five tables: user measurements,
 * reminders, an exercise catalogue, per-day goal rows and per-day workout plans. Exercises and
 * plans are bulk-inserted. generateWorkout reads a day's plan and picks unused non-warmup
 * exercises tier by tier through fillExercises, which marks each one taken and writes a tbl_goal
 * row for it through insertGoal; insertGoal copies the previous day's weight onto the new row. The
 * other methods read and update tbl_goal by its dd/MM/yyyy goal_date text to report progress,
 * totals, completed days and the latest planned date. Methods share the db field: most reassign it
 * with getWritableDatabase and some close it, while fillExercises and insertGoal use it without
 * opening it, so a caller must already have it open.
 */
package app.history;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.ConfigEntry;
import app.model.ExerciseItem;
import app.model.Measurement;
import app.model.ProgressInfo;
import app.model.ScheduleItem;
import app.util.AppUtils;
import app.util.PreferencesManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * SQLiteOpenHelper subclass whose methods open the database on demand; getInstance hands out a
 * fresh helper each time, so several helpers may exist over the same database file at once.
 */
public class WorkoutDatabase extends SQLiteOpenHelper {
    /**
     * Context given to the constructor; insertGoal, getGoalWeight, getGoalWeightParam and saveUser
     * build their PreferencesManager from it.
     */
    public final Context context;
    /**
     * Shared handle reassigned by most methods; fillExercises and insertGoal write through it
     * without opening it, so they depend on the open handle a caller left here.
     */
    public SQLiteDatabase db;
    /**
     * Reassigned from context by each method that touches it, just before use.
     */
    public PreferencesManager prefs;
    /** The dd/MM/yyyy text of goal_date rearranged as yyyyMMdd, which orders as the dates do. */
    public static final String GOAL_DATE_KEY = "substr(goal_date, 7, 4) || substr(goal_date, 4, 2) || substr(goal_date, 1, 2)";
    /**
     * Returns a new helper on every call; the synchronized modifier only serialises construction.
     * Passing the application context keeps the helper from referring to a shorter-lived Activity
     * context.
     */
    public static synchronized WorkoutDatabase getInstance(Context context) {

        return new WorkoutDatabase(context.getApplicationContext());
    }

    public WorkoutDatabase(Context context) {
        // Database name and schema version 1 go to SQLiteOpenHelper, which opens or creates the
        // file on the first getWritableDatabase call and runs onCreate if the file is new.
        super(context, "WorkoutDatabase", null, 1);
        this.context = context;
    }

    /**
     * SQLiteOpenHelper runs this once, when the database file is first created; IF NOT EXISTS
     * makes a repeat run harmless. SQLite does not enforce declared lengths such as varchar(15) or
     * int(1); it only derives a storage affinity from them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // user_weight_in_kg and user_height_in_cm have text affinity, so the numbers saveUser
        // writes come back as strings, which is why getUser parses them with Double.parseDouble.
        String CREATE_HHM_USER_TABLE = "CREATE Table If NOT EXISTS tbl_user ( " +
                "user_id integer primary key AUTOINCREMENT, " +
                "user_gender int(1), " +
                "user_weight_in_kg varchar(15), " +
                "user_weight_param varchar(5), " +
                "user_height_in_cm varchar(15), " +
                "user_height_param varchar(5), " +
                "user_workout_type int(1))";


        // reminder_time holds a long that getReminders turns into AM/PM text; reminder_days is
        // free text returned unchanged.
        String CREATE_HHM_REMINDER_TABLE = "CREATE Table If NOT EXISTS tbl_reminder ( " +
                "reminder_id integer primary key AUTOINCREMENT, " +
                "reminder_time int(1000), " +
                "reminder_days varchar(100)) ";


        // The queries use these columns by their beginner/intermediate/advanced meaning, but
        // readExercise and insertExercises pair them with ExerciseItem fields in one fixed mapping
        // (exercise_type with sets, exercise_beginner with reps, and so on); both must keep the
        // same pairing for values to survive a round trip.
        String CREATE_HHM_EXERCISE_TABLE = "CREATE Table If NOT EXISTS tbl_exercise ( " +
                "exercise_id integer primary key AUTOINCREMENT, " +
                "exercise_name varchar(100), " +
                "exercise_type int(1), " +
                "exercise_beginner int(1), " +
                "exercise_beginner_duration int(5), " +
                "exercise_beginner_isSeconds int(1), " +
                "exercise_intermediate int(1), " +
                "exercise_intermediate_duration int(5), " +
                "exercise_intermediate_isSeconds int(1), " +
                "exercise_advanced int(1), " +
                "exercise_advanced_duration int(5), " +
                "exercise_advanced_isSeconds int(1), " +
                "exercise_image varchar, " +
                "exercise_isWarmup int(1), " +
                "exercise_speed int(1), " +
                "exercise_description varchar, " +
                "exercise_istakenInGoal int(1), " +
                "exercise_repeatation int(1), " +
                "exercise_thumb int(10)," +
                "exercise_ttsSentence varchar)";


        // goal_date is dd/MM/yyyy text, matched by string equality everywhere and ordered through
        // GOAL_DATE_KEY when the latest date is needed. SQLite checks the foreign key only when
        // enforcement is switched on for the connection, which nothing here does, so
        // saveGoalWeight's rows with goal_exercise_id 0 are accepted.
        String CREATE_HHM_GOAL_TABLE = "CREATE Table If NOT EXISTS tbl_goal ( " +
                "goal_id integer primary key AUTOINCREMENT, " +
                "goal_exercise_id int, " +
                "goal_week int, " +
                "goal_dayOfWeek int, " +
                "goal_isFromGoal int(1), " +
                "goal_weight int, " +
                "goal_weight_param varchar(3), " +
                "goal_timeTaken int, " +
                "goal_trainingPlanType int(1), " +
                "goal_setCount int, " +
                "goal_repeation_done_count int, " +
                "goal_date varchar, FOREIGN KEY (goal_exercise_id) REFERENCES tbl_exercise(exercise_id)) ";


        // workout_detail_workout_type is a comma-separated list of exercise_type values that
        // generateWorkout splits and loops over.
        String CREATE_HHM_WORKOUT_TABLE = "CREATE Table If NOT EXISTS tbl_workout_detail ( " +
                "workout_detail_id integer primary key AUTOINCREMENT, " +
                "workout_detail_workout_type varchar, " +
                "workout_detail_training_days int(1), " +
                "workout_detail_day int(1), " +
                "workout_detail_exercise_count int)";


        db.execSQL(CREATE_HHM_USER_TABLE);
        db.execSQL(CREATE_HHM_REMINDER_TABLE);
        db.execSQL(CREATE_HHM_EXERCISE_TABLE);
        db.execSQL(CREATE_HHM_GOAL_TABLE);
        db.execSQL(CREATE_HHM_WORKOUT_TABLE);
    }


    /**
     * Appends one tbl_workout_detail row per item without clearing the table first, so calling it
     * twice leaves duplicate plan rows, and generateWorkout then keeps the last matching row it
     * reads.
     */
    public void insertWorkoutDetails(ArrayList<ScheduleItem> scheduleItems) {

        db = this.getWritableDatabase();

        for (int i = 0; i < scheduleItems.size(); i++) {

            ScheduleItem setClass = scheduleItems.get(i);

            ContentValues values = new ContentValues();
            // While the database is open, getWritableDatabase returns the same instance, so this
            // reassignment keeps the connection opened above.
            db = this.getWritableDatabase();
            values.put("workout_detail_workout_type", setClass.workoutType);
            values.put("workout_detail_training_days", setClass.trainingDays);
            values.put("workout_detail_day", setClass.day);
            values.put("workout_detail_exercise_count", setClass.exerciseCount);
            db.insert("tbl_workout_detail", null, values);
        }
        // After this close, later methods must go through getWritableDatabase again before
        // touching db.
        db.close();
    }

    // Adds exercises from the cursor to the list and creates today's goal rows for them.
    // Returns false once the list holds "count" items or "totalDays" items were added by this call.
    public final boolean fillExercises(Cursor cursor, ArrayList<ProgressInfo> arrlist, ScheduleItem setClass, int totalDays, int count, int week, int trainingPlanType, int isGoal) {
        // i counts only the rows this call adds; arrlist may already hold items from earlier
        // calls.
        int i = 0;
        boolean flag = true;
        try {
            if (cursor.moveToFirst())
                do {

                    ProgressInfo progressInfo = new ProgressInfo();
                    // Each row is read before the size check, so the row that triggers the stop is
                    // read but not added.
                    ExerciseItem exerciseItem = readExercise(cursor);
                    progressInfo.exercise = exerciseItem;
                    // First stop condition, checked before adding: once the list holds count
                    // items, this call adds nothing more.
                    if (arrlist.size() >= count)
                        flag = false;
                    if (!flag)
                        break;
                    arrlist.add(progressInfo);
                    i++;
                    ContentValues values = new ContentValues();
                    // Setting exercise_istakenInGoal to 1 hides the exercise from
                    // generateWorkout's later queries, which all require exercise_istakenInGoal =
                    // 0, until that type is reset.
                    values.put("exercise_istakenInGoal", 1);
                    db.update("tbl_exercise", values, "exercise_id = ? ", new String[]{String.valueOf(exerciseItem.id)});

                    // Today's date as dd/MM/yyyy: the current timestamp is parsed with the
                    // Date.toString pattern and reformatted. This is the goal_date value every
                    // other goal query matches on.
                    String date = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
                    // The exercise's difficulty field (the exercise_repeatation column) becomes
                    // the goal's set count, and setClass.day its day of week; the insert goes
                    // through db, which the caller must have open.
                    insertGoal(exerciseItem.id, setClass.day, week, date, trainingPlanType, isGoal, exerciseItem.difficulty);
                    // Second stop condition: after this call's totalDays-th addition the flag
                    // turns false and the next pass breaks. Example: totalDays 3 with five rows
                    // adds three and returns false; with two rows it adds two and returns true.
                    flag = i < totalDays ? flag : false;

                } while (cursor.moveToNext());
        } catch (Exception ex) {
            // An exception ends the loop and keeps whatever flag held at that moment; rows already
            // added stay in the list and in tbl_goal.
            ex.printStackTrace();
        }
        // The caller's cursor is closed here, so callers must not reuse it after this returns.
        cursor.close();
        // false means one of the two limits was hit; true means the cursor ran out first or was
        // empty, which tells generateWorkout to try the next difficulty tier.
        return flag;
    }

    /**
     * Reads the current row without moving the cursor. getColumnIndex looks columns up by name, so
     * this works on plain tbl_exercise rows and on the joined rows in getGoalExercises, because
     * the two tables share no column names.
     */
    public final ExerciseItem readExercise(Cursor cursor) {
        ExerciseItem exerciseItem = new ExerciseItem();
        exerciseItem.id = cursor.getInt(cursor.getColumnIndex("exercise_id"));
        exerciseItem.name = cursor.getString(cursor.getColumnIndex("exercise_name"));
        exerciseItem.sets = cursor.getInt(cursor.getColumnIndex("exercise_type"));
        exerciseItem.reps = cursor.getInt(cursor.getColumnIndex("exercise_beginner"));
        exerciseItem.level = cursor.getInt(cursor.getColumnIndex("exercise_beginner_duration"));
        exerciseItem.category = cursor.getInt(cursor.getColumnIndex("exercise_beginner_isSeconds"));
        exerciseItem.duration = cursor.getInt(cursor.getColumnIndex("exercise_intermediate"));
        exerciseItem.imageRes = cursor.getInt(cursor.getColumnIndex("exercise_intermediate_duration"));
        exerciseItem.tag = cursor.getInt(cursor.getColumnIndex("exercise_intermediate_isSeconds"));
        exerciseItem.restTime = cursor.getInt(cursor.getColumnIndex("exercise_advanced"));
        exerciseItem.order = cursor.getInt(cursor.getColumnIndex("exercise_advanced_duration"));
        exerciseItem.weight = cursor.getInt(cursor.getColumnIndex("exercise_advanced_isSeconds"));
        exerciseItem.calories = cursor.getInt(cursor.getColumnIndex("exercise_thumb"));
        exerciseItem.description = cursor.getString(cursor.getColumnIndex("exercise_image"));
        exerciseItem.position = cursor.getInt(cursor.getColumnIndex("exercise_isWarmup"));
        exerciseItem.group = cursor.getInt(cursor.getColumnIndex("exercise_speed"));
        exerciseItem.videoUrl = cursor.getString(cursor.getColumnIndex("exercise_description"));
        exerciseItem.bodyPart = cursor.getInt(cursor.getColumnIndex("exercise_istakenInGoal"));
        exerciseItem.difficulty = cursor.getInt(cursor.getColumnIndex("exercise_repeatation"));
        exerciseItem.notes = cursor.getString(cursor.getColumnIndex("exercise_ttsSentence"));
        return exerciseItem;
    }


    /**
     * difficulty 1, 2 or 3 chooses which level flag must be 1; any other value returns an empty
     * list without querying. selected_type is concatenated into the SQL as a number.
     */
    public ArrayList<ProgressInfo> getExercisesByType(int selected_type, int difficulty) {
        db = this.getWritableDatabase();
        ArrayList<ProgressInfo> arrlist = new ArrayList<>();

        // Today's date, used to attach today's goal progress to each exercise.
        String date = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");

        String query = "";
        if (difficulty == 1) {
            query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + selected_type
                    + " AND exercise_beginner = 1";
        } else if (difficulty == 2) {
            query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + selected_type
                    + " AND exercise_intermediate = 1";
        } else if (difficulty == 3) {
            query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + selected_type
                    + " AND exercise_advanced = 1";
        }

        if (query.isEmpty() || query.equals("")) {
            return arrlist;
        }

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    ProgressInfo progressInfo = new ProgressInfo();

                    ExerciseItem exerciseItem = readExercise(cursor);

                    // loadGoalProgress returns a blank ProgressInfo (exerciseId 0) when the
                    // exercise has no goal today; the test keeps the blank object then, and
                    // otherwise takes the object carrying today's done and set counts.
                    ProgressInfo goalProgress = loadGoalProgress(exerciseItem.id, date);
                    if (goalProgress.exerciseId != 0) {
                        progressInfo = goalProgress;
                    }
                    // The exercise is attached after the swap so both branches carry it.
                    progressInfo.exercise = exerciseItem;
                    arrlist.add(progressInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cursor.close();
        // This close also ends the connection loadGoalProgress used, since that method leaves it
        // open.
        db.close();
        return arrlist;
    }

    /**
     * When several goal rows match, the loop leaves the last row's values; with none, exerciseId
     * stays 0, which getExercisesByType reads as no goal today. The connection is left open for
     * the caller.
     */
    public ProgressInfo loadGoalProgress(int exerciseId, String date) {
        ProgressInfo progressInfo = new ProgressInfo();
        db = this.getWritableDatabase();
        String query = "SELECT * FROM tbl_goal WHERE goal_exercise_id = " + exerciseId + " AND goal_date = '" + date + "'";

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    progressInfo.exerciseId = cursor.getInt(cursor.getColumnIndex("goal_exercise_id"));
                    progressInfo.repetitionDoneCount = cursor.getInt(cursor.getColumnIndex("goal_repeation_done_count"));
                    progressInfo.setCount = cursor.getInt(cursor.getColumnIndex("goal_setCount"));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cursor.close();
        return progressInfo;
    }

    /**
     * Writes each ExerciseItem field into the column readExercise pairs it with; exercise_id comes
     * from AUTOINCREMENT, so the item's id is not written.
     */
    public void insertExercises(ArrayList<ExerciseItem> exerciseItems) {
        db = this.getWritableDatabase();

        for (int i = 0; i < exerciseItems.size(); i++) {
            // Reopening at the top of each pass is needed because the close after each insert
            // shuts the connection.
            db = this.getWritableDatabase();

            ExerciseItem exerciseItem = exerciseItems.get(i);

            ContentValues values = new ContentValues();
            values.put("exercise_name", exerciseItem.name);
            values.put("exercise_type", exerciseItem.sets);
            values.put("exercise_beginner", exerciseItem.reps);
            values.put("exercise_beginner_duration", exerciseItem.level);
            values.put("exercise_beginner_isSeconds", exerciseItem.category);
            values.put("exercise_intermediate", exerciseItem.duration);
            values.put("exercise_intermediate_duration", exerciseItem.imageRes);
            values.put("exercise_intermediate_isSeconds", exerciseItem.tag);
            values.put("exercise_advanced", exerciseItem.restTime);
            values.put("exercise_advanced_duration", exerciseItem.order);
            values.put("exercise_advanced_isSeconds", exerciseItem.weight);
            values.put("exercise_image", exerciseItem.description);
            values.put("exercise_isWarmup", exerciseItem.position);
            values.put("exercise_speed", exerciseItem.group);
            values.put("exercise_thumb", exerciseItem.calories);
            values.put("exercise_description", exerciseItem.videoUrl);
            values.put("exercise_istakenInGoal", exerciseItem.bodyPart);
            values.put("exercise_repeatation", exerciseItem.difficulty);
            values.put("exercise_ttsSentence", exerciseItem.notes);

            db.insert("tbl_exercise", null, values);
            db.close();
        }
        db.close();
    }

    /**
     * Returns every reminder in table order, turning the stored long reminder_time into display
     * text through AppUtils.formatTimeAmPm; an empty table gives an empty list.
     */
    public ArrayList<ConfigEntry> getReminders() {

        db = this.getWritableDatabase();
        ArrayList<ConfigEntry> reminderArrayList = new ArrayList<>();
        String selectQuery = "SELECT * FROM tbl_reminder";
        Cursor cursor = db.rawQuery(selectQuery, null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    ConfigEntry configEntry = new ConfigEntry();
                    configEntry.id = cursor.getInt(cursor.getColumnIndex("reminder_id"));
                    configEntry.time = AppUtils.getInstance().formatTimeAmPm(cursor.getLong(cursor.getColumnIndex("reminder_time")));
                    configEntry.days = cursor.getString(cursor.getColumnIndex("reminder_days"));
                    reminderArrayList.add(configEntry);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        db.close();
        return reminderArrayList;
    }

    /**
     * Plan type 3 selects goal rows with goal_isFromGoal = 1 whatever their goal_trainingPlanType;
     * other types must match goal_trainingPlanType exactly. The INNER JOIN drops goal rows whose
     * exercise id has no exercise, such as saveGoalWeight's id-0 rows, since AUTOINCREMENT ids
     * start at 1.
     */
    public ArrayList<ProgressInfo> getGoalExercises(String date, int trainingPlanType) {
        db = this.getWritableDatabase();
        ArrayList<ProgressInfo> exercises = new ArrayList<>();
        String query;
        if (trainingPlanType == 3) {
            query = "SELECT * FROM tbl_exercise INNER JOIN tbl_goal ON "
                    + "tbl_goal.goal_exercise_id = tbl_exercise.exercise_id AND goal_date = '" + date + "' AND goal_isFromGoal = 1";
        } else {
            query = "SELECT * FROM tbl_exercise INNER JOIN tbl_goal ON "
                    + "tbl_goal.goal_exercise_id = tbl_exercise.exercise_id AND goal_date = '" + date + "' AND goal_trainingPlanType = " + trainingPlanType;

        }
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    // Each joined row carries both tables' columns: readExercise takes the
                    // exercise half, and the done count comes from the goal half. There is one
                    // entry per goal row, so an exercise with two goal rows on the date appears
                    // twice.
                    ExerciseItem exerciseItem = readExercise(cursor);

                    ProgressInfo progressInfo = new ProgressInfo();
                    progressInfo.exercise = exerciseItem;
                    progressInfo.repetitionDoneCount = cursor.getInt(cursor.getColumnIndex("goal_repeation_done_count"));

                    exercises.add(progressInfo);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        // db is left open.
        return exercises;
    }

    public Measurement getUser() {
        // Uses a local handle instead of the db field and closes it before returning. All tbl_user
        // rows are read and the last one's values win; saveUser deletes before inserting, so there
        // is normally at most one.
        SQLiteDatabase database = this.getWritableDatabase();
        Measurement measurement = new Measurement();
        Cursor cursor = database.rawQuery("SELECT * FROM tbl_user", null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    measurement.gender = cursor.getInt(cursor.getColumnIndex("user_gender"));

                    // parseDouble throws on a null or non-numeric stored value; the catch then
                    // leaves every later field at its default while gender keeps the value already
                    // read.
                    measurement.weight = Double.parseDouble(cursor.getString(cursor.getColumnIndex("user_weight_in_kg")));

                    measurement.height = Double.parseDouble(cursor.getString(cursor.getColumnIndex("user_height_in_cm")));

                    measurement.weightUnit = cursor.getString(cursor.getColumnIndex("user_weight_param"));
                    measurement.heightUnit = cursor.getString(cursor.getColumnIndex("user_height_param"));
                    measurement.workoutLevel = cursor.getInt(cursor.getColumnIndex("user_workout_type"));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        database.close();
        return measurement;
    }

    // Picks exercises for the given training day: beginner first, then intermediate, then advanced;
    // if still short, the type's exercises are released again and beginner ones are picked once more.
    public ArrayList<ProgressInfo> generateWorkout(int no_of_days, int day_no, int week, int trainingPlanType, int isGoal) {
        // Holds the plan row for the requested day; if several rows match, the loop leaves the
        // last one.
        ScheduleItem schedule = new ScheduleItem();

        // get workout details
        db = this.getWritableDatabase();
        String query = "SELECT * FROM tbl_workout_detail WHERE workout_detail_training_days = " + no_of_days + " AND workout_detail_day = " + day_no;
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {

                    schedule.day = cursor.getInt(cursor.getColumnIndex("workout_detail_day"));
                    schedule.exerciseCount = cursor.getInt(cursor.getColumnIndex("workout_detail_exercise_count"));
                    schedule.trainingDays = cursor.getInt(cursor.getColumnIndex("workout_detail_training_days"));
                    schedule.workoutType = cursor.getString(cursor.getColumnIndex("workout_detail_workout_type"));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ArrayList<ProgressInfo> arrlist = new ArrayList<>();
        // No matching plan gives an empty list, with nothing written to tbl_goal or tbl_exercise.
        if (cursor.getCount() <= 0) {
            cursor.close();
            db.close();
            return arrlist;
        }
        cursor.close();
        // Each comma-separated piece is pasted into the exercise queries as an exercise_type
        // value.
        String[] all_workout_type = schedule.workoutType.split(",");
        int limit = schedule.exerciseCount;
        // totalDays is the size the whole list aims for: exerciseCount for each type. Example:
        // "1,2" with exerciseCount 3 gives 6.
        int totalDays = all_workout_type.length * limit;

        for (int i = 0; i < all_workout_type.length; i++) {

            query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + all_workout_type[i]
                    + " AND exercise_beginner = 1 AND exercise_istakenInGoal = 0 AND exercise_isWarmup = 0 limit ";

            cursor = db.rawQuery(query + limit, null);
            // The two counts go to fillExercises so that it caps the whole list at totalDays and
            // stops each call after exerciseCount additions; limit starts at exerciseCount for the
            // first type.
            boolean isFill = fillExercises(cursor, arrlist, schedule, schedule.exerciseCount, totalDays, week, trainingPlanType, isGoal);

            // Room left in the whole list, used as the SQL limit of the next query. It reaches 0
            // when the list is full, and then the next type's beginner query returns no rows.
            limit = totalDays - (arrlist.size());

            // The next tier runs only when the list has room and the last call ran out of rows
            // before adding exerciseCount. Trace with "1,2" and exerciseCount 3: type 1's beginner
            // query adds three, isFill is false, intermediate is skipped and limit is 3; type 2's
            // beginner query adds two, isFill is true, limit is 1, and intermediate adds one more,
            // filling the list at 6.
            if (arrlist.size() < totalDays && isFill) {

                query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + all_workout_type[i]
                        + " AND exercise_intermediate = 1 AND exercise_istakenInGoal = 0  AND exercise_isWarmup = 0 limit ";

                cursor = db.rawQuery(query + limit, null);
                isFill = fillExercises(cursor, arrlist, schedule, schedule.exerciseCount, totalDays, week, trainingPlanType, isGoal);
                limit = totalDays - (arrlist.size());

                if (arrlist.size() < totalDays && isFill) {

                    query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + all_workout_type[i]
                            + " AND exercise_advanced = 1 AND exercise_istakenInGoal = 0 AND exercise_isWarmup = 0 limit ";

                    cursor = db.rawQuery(query + limit, null);

                    isFill = fillExercises(cursor, arrlist, schedule, schedule.exerciseCount, totalDays, week, trainingPlanType, isGoal);

                    limit = totalDays - (arrlist.size());

                    if (arrlist.size() < totalDays && isFill) {

                        ContentValues values = new ContentValues();
                        values.put("exercise_istakenInGoal", 0);

                        // Last resort: every exercise of this type gets exercise_istakenInGoal = 0
                        // again, including those picked earlier in this call, so the repeated
                        // beginner query may return exercises already in the list.
                        db.update("tbl_exercise", values, "exercise_type = ? ", new String[]{String.valueOf(all_workout_type[i])});
                        query = "SELECT * FROM tbl_exercise WHERE exercise_type = " + all_workout_type[i]
                                + " AND exercise_beginner = 1 AND exercise_istakenInGoal = 0 AND exercise_isWarmup = 0 limit ";

                        cursor = db.rawQuery(query + limit, null);

                        // Its return value is not used, since no tier follows.
                        fillExercises(cursor, arrlist, schedule, schedule.exerciseCount, totalDays, week, trainingPlanType, isGoal);
                    }


                }
            }
        }

        // Closes the connection that fillExercises and insertGoal wrote through.
        db.close();

        return arrlist;
    }

    /**
     * time is stored as goal_date and set_count as goal_setCount; done count and time taken start
     * at 0. The insert goes through db, which getGoalWeight and getGoalWeightParam reassign from
     * getWritableDatabase before it runs.
     */
    public void insertGoal(int exercise_id, int day_of_week, int week, String time, int trainingPlanType, int isFromGoal, int set_count) {
        Calendar cal = Calendar.getInstance();
        // Moving the calendar back one day makes the lookups below read yesterday's goal rows, so
        // the new goal carries forward yesterday's weight and unit.
        cal.add(Calendar.DATE, -1);

        // Date.toString yields the "EEE MMM dd HH:mm:ss zzz yyyy" form parsed here, so the result
        // is yesterday as dd/MM/yyyy.
        String formatted_date = AppUtils.getInstance().reformatDate(cal.getTime().toString(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        prefs = new PreferencesManager(context);
        ContentValues values = new ContentValues();
        values.put("goal_dayOfWeek", day_of_week);
        values.put("goal_exercise_id", exercise_id);
        values.put("goal_setCount", set_count);
        values.put("goal_repeation_done_count", 0);
        values.put("goal_isFromGoal", isFromGoal);
        values.put("goal_weight", getGoalWeight(formatted_date));
        values.put("goal_timeTaken", 0);
        values.put("goal_date", time);
        values.put("goal_trainingPlanType", trainingPlanType);
        values.put("goal_weight_param", getGoalWeightParam(formatted_date));
        values.put("goal_week", week);
        db.insert("tbl_goal", null, values);
    }

    /**
     * Keeps the goal_weight of the last row on the date, read with getInt so it comes back as a
     * whole number. A result of 0, whether from no row or a stored 0, falls back to
     * prefs.getWeight().
     */
    public float getGoalWeight(String date) {
        db = this.getWritableDatabase();
        float weight = 0;
        String query = "SELECT * FROM tbl_goal WHERE goal_date = '" + date + "'";

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    weight = (cursor.getInt(cursor.getColumnIndex("goal_weight")));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (weight == 0) {
            prefs = new PreferencesManager(context);
            weight = prefs.getWeight();
        }

        // db is left open, which insertGoal relies on for its insert.
        cursor.close();

        return weight;

    }

    public String getGoalWeightParam(String date) {
        prefs = new PreferencesManager(context);
        db = this.getWritableDatabase();
        // Starts from the preference unit and replaces it with the last matching row's
        // goal_weight_param, so any row on the date overrides the preference.
        String weightParam = prefs.getWeightParam();
        String query = "SELECT * FROM tbl_goal WHERE goal_date = '" + date + "'";

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    weightParam = (cursor.getString(cursor.getColumnIndex("goal_weight_param")));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cursor.close();

        return weightParam;

    }

    /**
     * The second parameter is stored in goal_weight_param and the third is the goal_date matched.
     * The weight is updated on every goal row of that date, across all plan types.
     */
    public int saveGoalWeight(double weight, String formattedDate, String time) {
        db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("goal_weight", weight);
        values.put("goal_weight_param", formattedDate);
        int updatedRows = db.update("tbl_goal", values, "goal_date = ? ", new String[]{time});

        // With no row for the date, a weight-only row is inserted with exercise id, week, day,
        // plan type and counts all 0. Its done count 0 meets its set count 0, so
        // countCompletedExercises counts it, and queries for plan type 0 see it.
        if (updatedRows == 0) {
            values.put("goal_weight", weight);
            values.put("goal_weight_param", formattedDate);

            values.put("goal_date", time);

            values.put("goal_exercise_id", 0);
            values.put("goal_week", 0);
            values.put("goal_dayOfWeek", 0);
            values.put("goal_isFromGoal", 0);
            values.put("goal_timeTaken", 0);
            values.put("goal_trainingPlanType", 0);
            values.put("goal_setCount", 0);
            values.put("goal_repeation_done_count", 0);


            db.insert("tbl_goal", null, values);
        }

        // Returns the update count, so 0 tells the caller that an insert was made instead; the
        // insert's own result is not checked.
        return updatedRows;
    }


    /**
     * Rewrites the day of week on every goal row of that date and plan type; the values go through
     * placeholders rather than string concatenation.
     */
    public void updateGoalDayOfWeek(String date, int day_of_week, int trainingPlanType) {

        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("goal_dayOfWeek", day_of_week);

        db.update("tbl_goal", values, "goal_date = ? AND goal_trainingPlanType = ? ", new String[]{date, String.valueOf(trainingPlanType)});

    }


    /**
     * Sums goal_timeTaken over every row of the date across all plan types; with no rows the
     * result is 0.
     */
    public int getTotalTimeTaken(String date) {

        db = this.getWritableDatabase();
        int goal_taken_time = 0;
        String query = "SELECT * FROM tbl_goal WHERE goal_date = '" + date + "'";

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    goal_taken_time += cursor.getInt(cursor.getColumnIndex("goal_timeTaken"));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cursor.close();

        return goal_taken_time;
    }

    /**
     * Counts goal rows on the date whose done count has reached their set count, across all plan
     * types; only the cursor's row count is used.
     */
    public int countCompletedExercises(String date) {

        db = this.getWritableDatabase();
        String query = "SELECT * FROM tbl_goal WHERE goal_date = '" + date + "' AND goal_repeation_done_count >= goal_setCount";

        Cursor cursor = db.rawQuery(query, null);
        int count = cursor.getCount();
        cursor.close();
        return count;

    }

    /**
     * SQLite fills a bare column beside max() from the row holding the maximum, so goal_week reads
     * as the highest week. Without GROUP BY the query returns one row even when nothing matches,
     * so the default 1 stays only if that read fails; otherwise the value comes from reading a
     * NULL column.
     */
    public int getMaxWeek(int trainingPlanType) {

        db = this.getWritableDatabase();
        int goal_week = 1;
        String query = "SELECT goal_week, max(goal_week) FROM tbl_goal WHERE goal_trainingPlanType = " + trainingPlanType;

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    goal_week = (cursor.getInt(cursor.getColumnIndex("goal_week")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();

        return goal_week;
    }

    /**
     * Same bare-column-with-max pattern, limited to one week and plan type; the default 0 stays
     * only when no row is read.
     */
    public int getMaxDayOfWeek(int week, int trainingPlanType) {

        db = this.getWritableDatabase();
        int goal_dayOfWeek = 0;
        String query = "SELECT goal_dayOfWeek, max(goal_dayOfWeek) FROM tbl_goal WHERE goal_week = " + week
                + " AND goal_trainingPlanType = " + trainingPlanType;

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    goal_dayOfWeek = (cursor.getInt(cursor.getColumnIndex("goal_dayOfWeek")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();

        return goal_dayOfWeek;
    }


    /**
     * Returns the plan type's latest goal date as dd/MM/yyyy, or today's date when none is found.
     */
    public String getLastGoalDate(int trainingPlanType) {

        db = this.getWritableDatabase();
        // SELECT * with MAX takes the other columns from the row holding the latest goal_date.
        // MAX compares the dd/MM/yyyy values rearranged as yyyyMMdd, so it orders them by date.
        String query = "SELECT * ,MAX(" + GOAL_DATE_KEY + ") FROM tbl_goal WHERE goal_trainingPlanType = " + trainingPlanType;

        Cursor cursor = null;
        String date = null;
        try {
            cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                do {

                    // With no goals of this type the aggregate row's goal_date is NULL, and the
                    // null date falls back to today below.
                    date = (cursor.getString(cursor.getColumnIndex("goal_date")));
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {

        }
        if (date == null) {
          date= AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");
        }
        cursor.close();
        return date;
    }

    /**
     * Returns true when the plan type has no goal date, or when its latest goal date is not today
     * and at least one goal on it has a done count above 0; returns false when that date is today
     * or nothing on it was started.
     */
    public boolean isPlanStale(int trainingPlanType) {
        db = this.getWritableDatabase();
        String lastGoalDate = "";
        // Same latest goal_date lookup as getLastGoalDate.
        String query = "SELECT * ,MAX(" + GOAL_DATE_KEY + ") FROM tbl_goal WHERE goal_trainingPlanType = " + trainingPlanType;

        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    lastGoalDate = cursor.getString(cursor.getColumnIndex("goal_date"));

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cursor.close();

        // Compared with the stored date as text, so both must be in the same dd/MM/yyyy form.
        String todaysDate = AppUtils.getInstance().reformatDate(AppUtils.getInstance().getCurrentTimestamp(), "EEE MMM dd HH:mm:ss zzz yyyy", "dd/MM/yyyy");

        if (lastGoalDate == null) {
            return true;
        }

        boolean isDone = false;
        // Any goal with a done count above 0 counts, not only fully completed ones.
        String doneQuery = "SELECT * FROM tbl_goal WHERE goal_date = '" + lastGoalDate + "' AND goal_repeation_done_count > 0 AND goal_trainingPlanType = " + trainingPlanType;//get done workout
        Cursor doneCursor = db.rawQuery(doneQuery, null);
        int last_goal_days = doneCursor.getCount();
        if (last_goal_days > 0) {
            isDone = true;
        }

        // A latest date equal to today always yields false, whatever its progress.
        if (lastGoalDate.equalsIgnoreCase(todaysDate)) {
            isDone = false;
        }

        doneCursor.close();

        return isDone;
    }

    /**
     * Checks only plan type 3 goals on the date; true only when each has a done count at least
     * equal to its set count. No rows give false. Example: rows at 3 of 3 and 2 of 3 set the flag
     * true, then false, and break.
     */
    public boolean isDayComplete(String date) {
        db = this.getWritableDatabase();
        boolean flag = false;
        String query = "SELECT * FROM tbl_goal WHERE goal_trainingPlanType = 3 AND goal_date = '" + date + "'";
        Cursor cursor = db.rawQuery(query, null);

        try {
            if (cursor.moveToFirst()) {
                do {
                    int repaetitionCount = cursor.getInt(cursor.getColumnIndex("goal_repeation_done_count"));
                    int setCount = cursor.getInt(cursor.getColumnIndex("goal_setCount"));
                    if (repaetitionCount >= setCount) {
                        flag = true;
                    } else {
                        flag = false;
                        break;
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        cursor.close();
        return flag;
    }

    // Maps each week to the days of week whose goals were all completed.
    public HashMap<Integer, ArrayList<Integer>> getCompletedDaysByWeek(int trainingPlanType, int fromWeek) {
        HashMap<Integer, ArrayList<Integer>> map = new HashMap<>();
        ArrayList<String> dates = new ArrayList<>();
        db = this.getWritableDatabase();
        // GROUP BY goal_date gives one row per distinct date of the plan type from fromWeek on;
        // each date is then re-queried without the week filter.
        String query = "SELECT * FROM tbl_goal WHERE goal_trainingPlanType = " + trainingPlanType + " AND goal_week >= " + fromWeek
                + " group by goal_date";
        Cursor cursor = db.rawQuery(query, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    dates.add(cursor.getString(cursor.getColumnIndex("goal_date")));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cursor.close();
        ArrayList<Integer> days = new ArrayList<>();
        for (int i = 0; i < dates.size(); i++) {
            String dayQuery = "SELECT * FROM tbl_goal WHERE goal_trainingPlanType = " + trainingPlanType
                    + " AND goal_date = '" + dates.get(i) + "'";
            Cursor dayCursor = db.rawQuery(dayQuery, null);
            boolean isComplete = false;
            int dayOfWeek = 0;
            int week = 0;
            try {
                if (dayCursor.moveToFirst()) {
                    do {
                        // Day and week come from the last row read before the loop ends.
                        dayOfWeek = dayCursor.getInt(dayCursor.getColumnIndex("goal_dayOfWeek"));
                        week = dayCursor.getInt(dayCursor.getColumnIndex("goal_week"));
                        // days collects the complete days of the row's week: that week's list in
                        // the map, or a new one that the map entry then points at. Dates come in
                        // text order, so one week's dates need not come together.
                        days = map.containsKey(week) ? map.get(week) : new ArrayList<>();
                        // A single unfinished goal rejects the whole date.
                        if (dayCursor.getInt(dayCursor.getColumnIndex("goal_repeation_done_count"))
                                < dayCursor.getInt(dayCursor.getColumnIndex("goal_setCount"))) {
                            isComplete = false;
                            break;
                        }
                        isComplete = true;
                    } while (dayCursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            dayCursor.close();
            // A complete date adds its day of week to its week's list. Example: week 2 with
            // completed dates on days 1 and 3 gives {2: [1, 3]}.
            if (isComplete) {
                days.add(dayOfWeek);
                map.put(week, days);
            }
        }
        return map;
    }

    /**
     * The value named feet goes into user_height_in_cm unchanged; every tbl_user row is updated,
     * and with no row nothing is written.
     */
    public void updateUserHeight(int feet, String param) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("user_height_in_cm", feet);
        values.put("user_height_param", param);
        db.update("tbl_user", values, null, null);
    }

    /**
     * Moves every goal of that plan type from old_date to new_date and returns the number of rows
     * moved, 0 when none had old_date.
     */
    public int updateGoalDate(String old_date, String new_date, int trainingPlanType) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("goal_date", new_date);
        return db.update("tbl_goal", values,
                "goal_date = ? AND goal_trainingPlanType = ? ", new String[]{old_date, String.valueOf(trainingPlanType)});
    }


    /**
     * Keeps a single user row by deleting all rows before inserting, and also saves the unit and
     * weight to preferences. SQLiteDatabase.insert returns -1 on failure, so the result is true
     * only when a row was added.
     */
    public boolean saveUser(Measurement measurement) {

        db = this.getWritableDatabase();

        db.delete("tbl_user", null, null);

        ContentValues values = new ContentValues();
        values.put("user_gender", measurement.gender);
        values.put("user_weight_in_kg", measurement.weight);
        values.put("user_weight_param", measurement.weightUnit);
        values.put("user_height_in_cm", measurement.height);
        values.put("user_height_param", measurement.heightUnit);
        values.put("user_workout_type", measurement.workoutLevel);

        Log.e("adaskdjdhsadj", " ===== " + measurement.weight);
        prefs = new PreferencesManager(context);
        prefs.setWeightParam(measurement.weightUnit);
        prefs.editor.putFloat("weight", (float) measurement.weight).commit();
        long id = db.insert("tbl_user", null, values);
        db.close();
        return id > 0;
    }

    /**
     * SQLiteOpenHelper calls this only when the constructor's version is higher than the stored
     * one; at version 1 nothing reaches it.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
