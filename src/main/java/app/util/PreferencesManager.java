/*
 * Reads and writes user settings in the private "USER_PREFS" shared preferences. Getters return
 * fixed defaults for keys that were never written: gender 0, sound not muted, screen on, voice
 * guide on, 30 s rest, weight 45 and unit "Kg". Setters go through one shared editor and commit
 * each change at once.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PreferencesManager(Context context) {
        prefs = context.getSharedPreferences("USER_PREFS", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public int getGender() {
        return prefs.getInt("gender", 0);
    }

    public boolean isSoundMute() {
        return prefs.getBoolean("soundMute", false);
    }

    public boolean isScreenOn() {
        return prefs.getBoolean("screenOn", true);
    }

    public boolean isSoundVoiceGuide() {
        return prefs.getBoolean("soundVoiceGuide", true);
    }

    public int getRestTimeInSec() {
        return prefs.getInt("restTimeInSec", 30);
    }

    public float getWeight() {
        return prefs.getFloat("weight", 45f);
    }

    public String getWeightParam() {
        return prefs.getString("weightParam", "Kg");
    }

    public void setGender(int gender) {
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.putInt("gender", gender).commit();
    }

    public void setAlarmOn(boolean isAlarmOn) {
        editor.putBoolean("isAlarmOn", isAlarmOn).commit();
    }

    public void setSoundMute(boolean isMute) {
        editor.putBoolean("soundMute", isMute).commit();
    }

    public void setGoalCompleted(boolean isCompleted) {
        editor.putBoolean("isGoalCompleted", isCompleted).commit();
    }

    public void setWeightParam(String param) {
        editor.putString("weightParam", param).commit();
    }
}
