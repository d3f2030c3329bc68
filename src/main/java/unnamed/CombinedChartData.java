/*
 * Combines up to five chart data objects (line, bar, scatter, candle, bubble) into one. a()
 * recomputes each child and folds their data sets and bounds into the inherited fields. The
 * highlight lookups locate a data set and an entry by child index, data set index and value.
 * Children are addressed by their position in getAllData, which skips kinds that are not set.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CombinedChartData extends i10<t20<? extends Entry>> {

    public p10 lineData;
    public h10 barData;
    public u10 scatterData;
    public l10 candleData;
    public k10 bubbleData;

    @Override
    public void a() {
        // The list i is reused and cleared, so after this call it holds only the current
        // children's data sets.
        if (this.i == null) {
            this.i = new ArrayList<>();
        }

        this.i.clear();

        // Maxima start at -Float.MAX_VALUE and minima at Float.MAX_VALUE, so the first child
        // always replaces them; with no children they stay at these sentinels.
        this.a_4 = -Float.MAX_VALUE;
        this.b = Float.MAX_VALUE;
        this.c = -Float.MAX_VALUE;
        this.d = Float.MAX_VALUE;

        this.e = -Float.MAX_VALUE;
        this.f = Float.MAX_VALUE;
        this.g = -Float.MAX_VALUE;
        this.h = Float.MAX_VALUE;

        for (m10 data : this.getAllData()) {

            // Each child recomputes its own bounds first, so the values folded in below are
            // current.
            data.a();
            List values = data.f();

            this.i.addAll(values);

            if (data.n() > this.a_4) {
                this.a_4 = data.n();
            }

            if (data.p() < this.b) {
                this.b = data.p();
            }

            if (data.l() > this.c) {
                this.c = data.l();
            }

            if (data.m() < this.d) {
                this.d = data.m();
            }

            float value = data.e;

            if (value > this.e) {
                this.e = value;
            }

            value = data.f;

            if (value < this.f) {
                this.f = value;
            }

            value = data.g;

            if (value > this.g) {
                this.g = value;
            }

            value = data.h;

            if (value < this.h) {
                this.h = value;
            }
        }
    }

    @Override
    public Entry h(d20 highlight) {
        // Returns null when the child index or the data set index is past the end.
        if (highlight.c() >= this.getAllData().size()) {
            return null;
        }
        else {
            m10 data = this.getDataByIndex(highlight.c());

            if (highlight.d() >= data.e()) {
                return null;
            }
            else {
                Iterator iterator = data.d(highlight.d()).S(highlight.h()).iterator();

                Entry entry;

                // Returns the first entry whose c() equals highlight.j(), or simply the first
                // entry when j() is NaN; returns null if none matches.
                do {
                    if (!iterator.hasNext()) {
                        return null;
                    }

                    entry = (Entry)iterator.next();
                } while(entry.c() != highlight.j() && !Float.isNaN(highlight.j()));

                return entry;
            }
        }
    }

    /**
     * Builds a new list on every call, in fixed order and skipping nulls. With only bar and candle
     * set, bar is index 0 and candle is index 1.
     */
    public List<i10> getAllData() {
        List<i10> list = new ArrayList<>();
        if (this.lineData != null) {
            list.add(this.lineData);
        }

        if (this.barData != null) {
            list.add(this.barData);
        }

        if (this.scatterData != null) {
            list.add(this.scatterData);
        }

        if (this.candleData != null) {
            list.add(this.candleData);
        }

        if (this.bubbleData != null) {
            list.add(this.bubbleData);
        }

        return list;
    }

    public h10 getBarData() {
        return this.barData;
    }

    public k10 getBubbleData() {
        return this.bubbleData;
    }

    public l10 getCandleData() { return this.candleData; }

    public i10 getDataByIndex(int index) {
        return getAllData().get(index);
    }

    public t20<? extends Entry> getDataSetByHighlight(d20 highlight) {
        if (highlight.c() >= this.getAllData().size()) {
            return null;
        }
        else {
            m10 data = this.getDataByIndex(highlight.c());

            if (highlight.d() >= data.e()) {
                return null;
            } else {
                return (t20)data.f().get(highlight.d());
            }
        }
    }

    public p10 getLineData() {
        return this.lineData;
    }

    public u10 getScatterData() {
        return this.scatterData;
    }
}
