/*
 * Places one word's letter tiles on a shared crossword grid and drives how they reveal. The
 * constructor fills the caller's tile grid, reusing a tile that is already in a cell so that
 * crossing words share it. The reveal method shows letters and records a cumulative delay, which
 * p_getFillDelay reports afterwards.
 */
package com.valritor.wordcabin.premium;

class c_TilesInCrosswordGrid {
    c_WordData m_wordData = null;
    c_Node2d m_parentNode = null;
    c_LetterTile[] m_tiles = new c_LetterTile[0];
    int m_delay = 0;

    public final c_TilesInCrosswordGrid m_TilesInCrosswordGrid_new(c_WordData t_word, c_LetterTile[][] t_letterTileGrid, float t_ts, c_Node2d t_parent) {
        this.m_wordData = t_word;
        this.m_parentNode = t_parent;
        this.m_tiles = new c_LetterTile[t_word.m_word.length()];
        float t_letterTileSize = t_ts * 0.99f;
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_tiles); t_i = t_i + 1) {
            c_PointInt t_gridPos = t_word.p_getGridPosition(t_i);
            // Grid positions from p_getGridPosition are 1-based, while the array is 0-based.
            int t_gridY = t_gridPos.m_y - 1;
            int t_gridX = t_gridPos.m_x - 1;
            // A cell that already holds a tile belongs to a crossing word, so that tile is reused
            // and this word is registered on it instead of stacking a second tile.
            if (t_letterTileGrid[t_gridY][t_gridX] == null) {
                this.m_tiles[t_i] = new c_LetterTile().m_LetterTile_new(t_word, t_i, t_letterTileSize);
                // Tiles are centred in their cells and made slightly smaller than the cell: grid
                // position (3,2) with ts 40 lands at (100,60).
                this.m_tiles[t_i].p_setPosition(((float) (t_gridX) + 0.5f) * t_ts, ((float) (t_gridY) + 0.5f) * t_ts);
                t_parent.p_addChild(this.m_tiles[t_i]);
                t_letterTileGrid[t_gridY][t_gridX] = this.m_tiles[t_i];
            } else {
                this.m_tiles[t_i] = t_letterTileGrid[t_gridY][t_gridX];
                this.m_tiles[t_i].p_addWordData(t_word, t_i);
            }
        }
        return this;
    }

    public final c_Point p_getCenterPosInScene() {
        c_Point t_posLocal = new c_Point().m_Point_new();
        // Takes the midpoint of the first and last tiles in parent coordinates and converts it to
        // scene space; it needs at least one tile.
        t_posLocal.m_x = (this.m_tiles[0].p_x() + this.m_tiles[bb_std_lang.length(this.m_tiles) - 1].p_x()) * 0.5f;
        t_posLocal.m_y = (this.m_tiles[0].p_y() + this.m_tiles[bb_std_lang.length(this.m_tiles) - 1].p_y()) * 0.5f;
        return this.m_parentNode.p_toScene(t_posLocal.m_x, t_posLocal.m_y);
    }

    public final void p_animateAsSolved() {
        for (int t_i = 0; t_i < bb_std_lang.length(this.m_tiles); t_i = t_i + 1) {
            this.m_tiles[t_i].p_animateRevealed();
        }
    }

    public final void p_updateRevealedLetters(boolean t_allWords, int t_animateIndex) {
        if (this.m_wordData.p_isSolved() == true) {
            this.m_delay = 0;
            for (int t_i = 0; t_i < bb_std_lang.length(this.m_tiles); t_i = t_i + 1) {
                this.m_tiles[t_i].p_revealLetterInAllWordData();
                // Each p_showLetter call receives the running delay and returns the next one, so
                // the tiles fill in sequence; another 250 is added at the end.
                this.m_delay = this.m_tiles[t_i].p_showLetter(true, t_allWords, this.m_delay);
                if (t_i == t_animateIndex) {
                    this.m_tiles[t_i].p_animateRevealed();
                }
            }
            this.m_delay = this.m_delay + 250;
        } else {
            for (int t_i2 = 0; t_i2 < bb_std_lang.length(this.m_tiles); t_i2 = t_i2 + 1) {
                // This branch leaves m_delay as it was, so p_getFillDelay keeps the value from the
                // last solved call.
                boolean t_revealed = this.m_wordData.m_letterStatus[t_i2] > 0;
                if (t_revealed == true) {
                    this.m_tiles[t_i2].p_revealLetterInAllWordData();
                    if (t_i2 == t_animateIndex) {
                        this.m_tiles[t_i2].p_animateRevealed();
                    }
                }
                this.m_tiles[t_i2].p_showLetter(t_revealed, false, 0);
            }
        }
    }

    public final int p_getFillDelay() {
        return this.m_delay;
    }

    public final c_TilesInCrosswordGrid m_TilesInCrosswordGrid_new2() {
        return this;
    }
}
