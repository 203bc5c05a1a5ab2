/*
 * Lays one word's letter tiles in a single row, as a node of its own, and drives how they reveal.
 * The size, gap and width follow one formula shared with m_estimateWidth, so a caller can size a
 * layout before building it. p_updateLetterVisibility chains show delays for a solved word, and
 * p_getFillDelay reports the total.
 */
package com.valritor.wordcabin.premium;

class c_TilesInListLayout extends c_Node2d{
    c_WordData m_wordData= null;
    c_LetterTile[]  m_tiles = new c_LetterTile[0];
    int m_delay= 0;
    public final c_TilesInListLayout m_TilesInListLayout_new(float t_ts,c_WordData t_word){
        super.m_Node2d_new();
        this.m_wordData=t_word;
        this.m_tiles=new c_LetterTile[t_word.m_word.length()];
        float t_hs=t_ts*0.05f;
        // Width is n tiles plus n-1 gaps of 5%: 4 tiles of 50 give 200 + 3 × 2.5 = 207.5.
        p_setSize((float)(bb_std_lang.length(this.m_tiles))*t_ts+(float)((bb_std_lang.length(this.m_tiles)-1))*t_hs,t_ts,true,true);
        for(int t_i=0;t_i<bb_std_lang.length(this.m_tiles);t_i=t_i+1){
            this.m_tiles[t_i]=new c_LetterTile().m_LetterTile_new(t_word,t_i,t_ts);
            this.m_tiles[t_i].p_setAnchorPoint(0.0f,0.0f);
            // Each tile steps along by its own width plus the gap, starting from x 0.
            this.m_tiles[t_i].p_setPosition((this.m_tiles[t_i].p_width()+t_hs)*(float)(t_i),0.0f);
            p_addChild(this.m_tiles[t_i]);
        }
        return this;
    }
    public final c_TilesInListLayout m_TilesInListLayout_new2(){
        super.m_Node2d_new();
        return this;
    }
    public final c_Point p_getCenterPosInScene(){
        c_Point t_posLocal=new c_Point().m_Point_new();
        // Takes the midpoint of the first and last tiles' positions and converts it to scene
        // space; it needs at least one tile.
        t_posLocal.m_x=(this.m_tiles[0].p_x()+this.m_tiles[bb_std_lang.length(this.m_tiles)-1].p_x())*0.5f;
        t_posLocal.m_y=(this.m_tiles[0].p_y()+this.m_tiles[bb_std_lang.length(this.m_tiles)-1].p_y())*0.5f;
        return p_toScene(t_posLocal.m_x,t_posLocal.m_y);
    }
    public final void p_animateAsSolved(){
        for(int t_i=0;t_i<bb_std_lang.length(this.m_tiles);t_i=t_i+1){
            this.m_tiles[t_i].p_animateRevealed();
        }
    }
    public final void p_updateLetterVisibility(boolean t_allWords,int t_animateIndex){
        if(this.m_wordData.p_isSolved()==true){
            this.m_delay=0;
            for(int t_i=0;t_i<bb_std_lang.length(this.m_tiles);t_i=t_i+1){
                this.m_delay=this.m_tiles[t_i].p_showLetter(true,t_allWords,this.m_delay);
            }
            this.m_delay=this.m_delay+250;
        }else{
            for(int t_i2=0;t_i2<bb_std_lang.length(this.m_tiles);t_i2=t_i2+1){
                boolean t_revealed=this.m_wordData.m_letterStatus[t_i2]>0;
                this.m_tiles[t_i2].p_showLetter(t_revealed,false,0);
                // Here the tile at t_animateIndex is animated whether or not its letter is
                // revealed.
                if(t_i2==t_animateIndex){
                    this.m_tiles[t_i2].p_animateRevealed();
                }
            }
        }
    }
    public final int p_getFillDelay(){
        return this.m_delay;
    }
    public static float m_estimateWidth(float t_ts,int t_numTiles){
        float t_hs=t_ts*0.05f;
        float t_guessWidth=(float)(t_numTiles)*t_ts+(float)((t_numTiles-1))*t_hs;
        return t_guessWidth;
    }
}
