/*
 * Lays out the puzzle's main words on screen and sends per-word updates to their tile groups.
 * p_initWith3 must run first. It builds either a column-based list of c_TilesInListLayout blocks
 * or a crossword grid of c_TilesInCrosswordGrid groups inside m_wordContainer. Both arrays are
 * indexed like m_puzzleData.m_mainWords, so each later method finds a word's tiles by its IndexOf3
 * position and picks the array by m_isCrosswordMode.
 */
package com.valritor.wordcabin.premium;

class c_WordArea extends c_Node2d
{
	/**
	 * Height left out of m_wordContainer; p_initWith3 sizes the container to this node's height
	 * minus this value.
	 */
	float m_roomAboveShelf=.0f;
	c_Node2d m_wordContainer=null;
	c_PuzzleData m_puzzleData=null;
	
	boolean m_isCrosswordMode=false;
	c_LetterTile[][] m_gridCells=new c_LetterTile[0][];//for holding tile data
	c_TilesInCrosswordGrid[] m_wordTiles=new c_TilesInCrosswordGrid[]{};
	c_TilesInListLayout[] m_tileBlocks=new c_TilesInListLayout[]{};
	
	/**
	 * Only this constructor creates m_wordContainer, which p_initWith3 needs.
	 */
	public final c_WordArea m_WordArea_new(float t_w,float t_h,float t_roomAboveShelf){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_roomAboveShelf=t_roomAboveShelf;
		m_wordContainer=(new c_Node2d()).m_Node2d_new();
		p_addChild(m_wordContainer);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	final public void p_initWith3(c_PuzzleData t_pd,boolean t_isCrossword){
		m_puzzleData=t_pd;
		m_isCrosswordMode=t_isCrossword;
		// Clearing first lets the area be re-initialised for a new puzzle without stacking the old
		// tiles.
		m_wordContainer.p_removeAllChildren();
		m_wordContainer.p_setSize(p_width(),(p_height()-m_roomAboveShelf),true,true);
		m_wordContainer.p_setAnchorPoint(.5f,.0f);
		m_wordContainer.p_setPosition(p_width()*.5f,0.0f);
		if(!t_isCrossword){
			m_tileBlocks=new c_TilesInListLayout[m_puzzleData.m_mainWords.p_Size()];
			float t_margin=m_wordContainer.p_height()*0.02f;
			float t_buffer=m_wordContainer.p_height()*0.05f;
			float t_maxWidth=p_width()*0.95f;
			// Layouts wider than 0.7 width per height keep a larger side margin, using 90% instead
			// of 95% of the width.
			if(((p_width()/p_height())>0.7f)){
				t_maxWidth=p_width()*0.9f;
			}
			float[] t_bestColWidths=bb_std_lang.emptyFloatArray;
			int t_columns=0;
			float t_maxTileHeight=c_UIGraphics.m_SAFE_HEIGHT()*0.05f;
			float t_bestTileHeight=0.0f;
			int t_bestColumns=0;
			int t_bestRows=0;
			// Tries 1, 2, 3, then 4 columns and keeps the count that gives the tallest tiles; with
			// fewer than 6 words the loop exits after one column.
			do{
				t_columns+=1;
				// Ceiling division: 7 words in 2 columns gives (6/2)+1 = 4 rows, which is three
				// column rows plus one extra row.
				int t_rows=(bb_std_lang.length(m_tileBlocks)-1)/t_columns+1;
				// Height that fits all rows between two buffers with margins between them, clamped
				// to 20% of the container and then to 5% of the safe height; e.g. a container 1000
				// high with 4 rows gives (1000-100-60)/4 = 210, clamped to 200.
				float t_tileHeight=bb_math.g_Clamp2(((m_wordContainer.p_height()-t_buffer*2.0f-(float)(t_rows-1)*t_margin)/(float)(t_rows)),0.0f,m_wordContainer.p_height()*0.2f);
				if(t_tileHeight>t_maxTileHeight){
					t_tileHeight=t_maxTileHeight;
				}
				float t_space=t_tileHeight*0.75f;
				// Starting at minus one gap means n columns add only n-1 gaps of t_space.
				float t_totalWidth=-t_space;
				// Each column holds floor(words/columns) words, filled in order; 7 words in 2
				// columns put words 0-2 in column 0 and 3-5 in column 1, leaving word 6 for the
				// extra row.
				int t_wordsPerColumn=(int)((float)bb_std_lang.length(m_tileBlocks)/(float)(t_columns));
				float[] t_colWidths=new float[t_columns];
				float t_extraRowWidth=t_totalWidth;
				int t_i=0;
				for(int t_col=0;t_col<t_columns;t_col=t_col+1){
					for(int t_i2=0;t_i2<t_wordsPerColumn;t_i2=t_i2+1){
						float t_w=c_TilesInListLayout.m_estimateWidth(t_tileHeight,m_puzzleData.m_mainWords.p_Get2(t_i).m_word.length());
						if(t_w>t_colWidths[t_col]){
							t_colWidths[t_col]=t_w;
						}
						t_i+=1;
					}
					t_totalWidth+=t_colWidths[t_col]+t_space;
				}
				// leftover words go into a single extra row below the columns
				while(t_i<bb_std_lang.length(m_tileBlocks)){
					t_extraRowWidth+=c_TilesInListLayout.m_estimateWidth(t_tileHeight,m_puzzleData.m_mainWords.p_Get2(t_i).m_word.length())+t_space;
					t_i+=1;
				}
				float t_neededWidth=bb_math.g_Max2(t_totalWidth,t_extraRowWidth);
				float t_scalar=1.0f;
				// If the wider of the columns or the extra row overflows t_maxWidth, the tile
				// height shrinks by the same ratio so the layout fits.
				if(t_neededWidth>t_maxWidth){
					t_scalar=t_maxWidth/t_neededWidth;
					t_tileHeight*=t_scalar;
				}
				// Column widths are scaled only for a winning candidate, so t_bestColWidths always
				// matches t_bestTileHeight.
				if(t_tileHeight>t_bestTileHeight){
					for(int t_col2=0;t_col2<t_columns;t_col2=t_col2+1){
						t_colWidths[t_col2]*=t_scalar;
					}
					t_bestColumns=t_columns;
					t_bestTileHeight=t_tileHeight;
					t_bestColWidths=t_colWidths;
					t_bestRows=t_rows;
				}
			}while(!(t_columns>=4 || bb_std_lang.length(m_tileBlocks)<6));
			float t_cur_x=0.0f;
			// Centres the block vertically by taking half of the height left after the rows and
			// margins.
			float t_y=m_wordContainer.p_height()-(float)(t_bestRows)*t_bestTileHeight-(float)(t_bestRows-1)*t_margin;
			t_y*=0.5f;
			float t_rowY=0.0f;
			float t_bestSpace=t_bestTileHeight*0.75f;
			// Same floor division as t_wordsPerColumn, so placement follows the split of words
			// into columns that was measured above.
			int t_rows2=bb_std_lang.length(m_tileBlocks)/t_bestColumns;
			int t_index=0;
			for(int t_col3=0;t_col3<t_bestColumns;t_col3=t_col3+1){
				float t_midX=t_cur_x+t_bestColWidths[t_col3]*0.5f;
				for(int t_row=0;t_row<t_rows2;t_row=t_row+1){
					m_tileBlocks[t_index]=(new c_TilesInListLayout()).m_TilesInListLayout_new(t_bestTileHeight,m_puzzleData.m_mainWords.p_Get2(t_index));
					m_wordContainer.p_addChild(m_tileBlocks[t_index]);
					m_tileBlocks[t_index].p_setAnchorPoint(.5f,.0f);
					t_rowY=t_y+(float)(t_row)*(t_bestTileHeight+t_margin);
					m_tileBlocks[t_index].p_setPosition(t_midX,t_rowY);
					t_index+=1;
				}
				// Grows the container's width to the right edge of each column, so after the last
				// column it spans all of them and its centre anchor centres them horizontally.
				m_wordContainer.p_setSize(t_midX+t_bestColWidths[t_col3]*0.5f,m_wordContainer.p_height(),false,false);
				t_cur_x=t_midX+(t_bestColWidths[t_col3]*0.5f+t_bestSpace);
			}
			// Leftover words sit in one row inside their own node, which is widened to the last
			// tile's right edge so it can be centred under the columns; the node is added even
			// when it is empty.
			c_Node2d t_container=(new c_Node2d()).m_Node2d_new();
			t_container.p_setSize(1.0f,t_bestTileHeight,true,true);
			float t_rowX=0.0f;
			while(t_index<bb_std_lang.length(m_tileBlocks)){
				m_tileBlocks[t_index]=(new c_TilesInListLayout()).m_TilesInListLayout_new(t_bestTileHeight,m_puzzleData.m_mainWords.p_Get2(t_index));
				t_container.p_addChild(m_tileBlocks[t_index]);
				m_tileBlocks[t_index].p_setAnchorPoint(.0f,.0f);
				m_tileBlocks[t_index].p_setPosition(t_rowX,.0f);
				t_container.p_setSize(m_tileBlocks[t_index].p_right(),t_container.p_height(),false,false);
				t_rowX+=m_tileBlocks[t_index].p_width()+t_bestSpace;
				t_index+=1;
			}
			t_container.p_setAnchorPoint(.5f,.0f);
			// Placed one margin below the last column row, using t_rowY from the placement loop.
			t_container.p_setPosition(m_wordContainer.p_width()*.5f,t_rowY+t_bestTileHeight+t_margin);
			m_wordContainer.p_addChild(t_container);
		}else{
			// Cell size is the smallest of 90% of the height per row, 95% (or 90%) of the width
			// per column, and 5% of the safe height; e.g. 540/10 = 54 against 760/8 = 95 gives 54
			// before the cap.
			float t_maxHeight=m_wordContainer.p_height()*0.9f;
			float t_maxWidth3=m_wordContainer.p_width()*0.95f;
			if(((p_width()/p_height())>0.7f)){
				t_maxWidth3=m_wordContainer.p_width()*0.9f;
			}
			float t_maxTileSize=c_UIGraphics.m_SAFE_HEIGHT()*0.05f;
			m_puzzleData.p_initCrosswordGrid();
			// A grid with no rows or columns stops here, after the container was cleared, and
			// leaves m_gridCells and m_wordTiles as they were.
			if(m_puzzleData.m_cols==0 || m_puzzleData.m_rows==0){
				bb_std_lang.print("ERROR: no grid data in puzzle "+m_puzzleData.m_id);
				return;
			}
			float t_cellSize=bb_math.g_Min2(bb_math.g_Min2(t_maxHeight/(float)(m_puzzleData.m_rows),t_maxWidth3/(float)(m_puzzleData.m_cols)),t_maxTileSize);
			c_Node2d t_gridNode=(new c_Node2d()).m_Node2d_new();
			t_gridNode.p_setSize((float)(m_puzzleData.m_cols)*t_cellSize,(float)(m_puzzleData.m_rows)*t_cellSize,true,true);
			t_gridNode.p_setPosition(m_wordContainer.p_width()*.5f,m_wordContainer.p_height()*.5f);
			m_wordContainer.p_addChild(t_gridNode);
			// The one cell array is passed to the tile group of every word.
			m_gridCells=c_ArrayUtil3.m_createArray(m_puzzleData.m_rows,m_puzzleData.m_cols);
			m_wordTiles=new c_TilesInCrosswordGrid[m_puzzleData.m_mainWords.p_Size()];
			for(int t_i3=0;t_i3<m_puzzleData.m_mainWords.p_Size();t_i3=t_i3+1){
				m_wordTiles[t_i3]=(new c_TilesInCrosswordGrid()).m_TilesInCrosswordGrid_new(m_puzzleData.m_mainWords.p_Get2(t_i3),m_gridCells,t_cellSize,t_gridNode);
			}
		}
	}
	/**
	 * Returns a new point holding the centre of the word's tiles in scene coordinates; the word
	 * must be in m_mainWords, because the index is used without a check.
	 */
	final public c_Point p_getWordScenePos(c_WordData t_word){
		int t_idx=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		c_Point t_p=null;
		if(m_isCrosswordMode){
			t_p=m_wordTiles[t_idx].p_getCenterPosInScene();
		}else{
			t_p=m_tileBlocks[t_idx].p_getCenterPosInScene();
		}
		return(new c_Point().m_Point_new2(t_p.m_x,t_p.m_y));
	}
	/**
	 * Words that are not in m_mainWords give index -1 and are ignored.
	 */
	final public void p_animateSolvedWord(c_WordData t_word){
		int t_idx=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		if(t_idx<0){
			return;
		}
		if(m_isCrosswordMode){
			m_wordTiles[t_idx].p_animateAsSolved();
		}else{
			m_tileBlocks[t_idx].p_animateAsSolved();
		}
	}
	/**
	 * Prefers a word that already has revealed letters, otherwise a random unsolved word, then
	 * reveals one random letter, refreshes that word's tiles and plays the hint sound. Returns
	 * null when no word is found or the word has no hidden letter left.
	 */
	final public c_WordData p_revealLetter2(){
		c_WordData t_word=m_puzzleData.p_getWordWithRevealedLetters();
		if(t_word==null){
			t_word=m_puzzleData.p_getRandomUnsolvedWord();
		}
		if((t_word)!=null){
			int t_letterIDX=t_word.p_revealRandomLetter();
			if(t_letterIDX>=0){
				int t_idx=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
				if(m_isCrosswordMode){
					m_wordTiles[t_idx].p_updateRevealedLetters(false,t_letterIDX);
				}else{
					m_tileBlocks[t_idx].p_updateLetterVisibility(false,t_letterIDX);
				}
				bb_director.g_soundManager.p_playSound(bb_.g_SOUND_FOR_HINT,-1,1.0f);
				return t_word;
			}
		}
		return null;
	}
	final public void p_onWordSolved(c_WordData t_word){
		int t_idx=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		if(t_idx<0){
			return;
		}
		if(m_isCrosswordMode){
			// Passes true and -1 instead of a single letter index, unlike p_revealLetter2, which
			// passes false and the revealed index.
			m_wordTiles[t_idx].p_updateRevealedLetters(true,-1);
		}else{
			m_tileBlocks[t_idx].p_updateLetterVisibility(true,-1);
		}
	}
	/**
	 * The delay comes from the word's tile group; like p_getWordScenePos, this expects a word that
	 * is in m_mainWords.
	 */
	final public int p_getFinalWordDelayMs(c_WordData t_word){
		int t_idx=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		if(m_isCrosswordMode){
			return m_wordTiles[t_idx].p_getFillDelay();
		}else{
			return m_tileBlocks[t_idx].p_getFillDelay();
		}
	}
}
