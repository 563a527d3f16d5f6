package app.analytics.listeners;

import pi.f_2;

/**
 * Single callback that receives the f_2 value given for a session.
 */
public interface SessionListener {
    void onSession(f_2 player);
}
