package app.analytics.listeners;

import pi.a_2;
import pi.b_2;
import pi.c_2;
import pi.d_2;
import pi.f_2;

/**
 * One callback per measurement kind. Each receives the f_2 player. Duration, score and float
 * properties arrive as plain floats.
 */
public interface MeasurementListener {
    void onBooleanProperty(f_2 player, b_2 value);

    void onDateProperty(f_2 player, d_2 value);

    void onDuration(f_2 player, float f10);

    void onEnd(f_2 player);

    void onFloatProperty(f_2 player, float f10);

    void onListProperty(f_2 player, c_2 value);

    void onObjectProperty(f_2 player, a_2 value);

    void onScore(f_2 player, float f10);

    void onStart(f_2 player);

    void onStringProperty(f_2 player, String str);
}
