/*
 * Contract for the operations a card view delegates: reading and setting background, radius,
 * elevation and padding for an m3 card, plus one-time setup and resource release. Every per-card
 * method takes the card explicitly, so one implementation can serve many cards.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewDelegate {

    ColorStateList getCardBackground(m3 cardView);
    float getRadius(m3 cardView);
    float getMinWidth(m3 cardView);
    float getMinHeight(m3 cardView);
    float getElevation(m3 cardView);
    float getMaxRadius(m3 cardView);

    void initialize(m3 cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);
    void initializeStatic(m3 cardView);

    void releaseResources();

    void refreshPadding(m3 cardView);
    void updatePadding(m3 cardView);
    void setCardBackground(m3 cardView, ColorStateList backgroundColor);
    void setRadius(m3 cardView, float radius);
    void setElevation(m3 cardView, float elevation);
    void setMaxElevation(m3 cardView, float maxElevation);
}
