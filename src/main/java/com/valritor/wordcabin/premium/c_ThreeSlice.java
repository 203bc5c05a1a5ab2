/*
 * Cuts an image into three strips along one axis and, when the node is resized, stretches only the
 * middle strip while the two end strips stay in proportion. The constructor grabs the three strips
 * from the source and records their original sizes. The p_setSize override reruns p_arrangeSlices
 * on every resize, which scales the end strips by the cross-axis ratio, gives the remaining length
 * to the middle strip and lays the strips end to end.
 */
package com.valritor.wordcabin.premium;

class c_ThreeSlice extends c_Node2d{
    boolean m_isVertical= false;
    c_Sprite[]  m_sprites = new c_Sprite[0];
    c_Point m_origSize= null;
    int[]  m_origSliceSize = new int[3];
    public final void p_arrangeSlices(){
        // Needed because the constructor calls p_setSize, and so this method, before any sprite
        // exists.
        if(bb_std_lang.length(this.m_sprites)==0){
            return;
        }
        if(m_isVertical){
            // End strips keep their aspect ratio, because the scale comes from the cross axis,
            // which is the width here.
            float t_scale=p_width()/m_origSize.m_x;
            m_sprites[0].p_setSize(p_width(),(float)(m_origSliceSize[0])*t_scale,true,true);
            m_sprites[2].p_setSize(p_width(),t_scale*(float)(m_origSliceSize[2]),true,true);
            float t_midHeight=p_height()-m_sprites[0].p_height()-m_sprites[2].p_height();
            // When the end strips alone fill or exceed the length, the middle strip is hidden
            // instead of being sized to zero or less.
            if(t_midHeight>0.0f){
                m_sprites[1].p_setSize(p_width(),t_midHeight,true,true);
                m_sprites[1].p_visible2(true);
            }else{
                m_sprites[1].p_visible2(false);
            }
            // The offset is an int, so each slice's fractional height is truncated when it is
            // added; a hidden middle slice adds nothing.
            int t_disp=0;
            for(int t_i=0;t_i<3;t_i=t_i+1){
                m_sprites[t_i].p_setPosition(0.0f,(float)(t_disp));
                t_disp=(int)(t_disp+(m_sprites[t_i].p_visible()?m_sprites[t_i].p_height():0.0f));
            }
        }else{
            // Example: a 100x40 source with ends 20 and 30, resized to 200x20, gives a scale of
            // 0.5, ends of 10 and 15, a middle of 175, and positions 0, 10 and 185.
            float t_scale2=p_height()/m_origSize.m_y;
            m_sprites[0].p_setSize((float)(m_origSliceSize[0])*t_scale2,p_height(),true,true);
            m_sprites[2].p_setSize(t_scale2*(float)(m_origSliceSize[2]),p_height(),true,true);
            float t_midWidth=p_width()-m_sprites[0].p_width()-m_sprites[2].p_width();
            if(t_midWidth>0.0f){
                m_sprites[1].p_setSize(t_midWidth,p_height(),true,true);
                m_sprites[1].p_visible2(true);
            }else{
                m_sprites[1].p_visible2(false);
            }
            int t_disp2=0;
            for(int t_i2=0;t_i2<3;t_i2=t_i2+1){
                m_sprites[t_i2].p_setPosition((float)(t_disp2),0.0f);
                t_disp2=(int)(t_disp2+(m_sprites[t_i2].p_visible()?m_sprites[t_i2].p_width():0.0f));
            }
        }
    }
    public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
        super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
        p_arrangeSlices();
    }
    public final c_ThreeSlice m_ThreeSlice_new(c_Image t_srcImg,int t_side,int t_end,boolean t_isVertical){
        super.m_Node2d_new();
        this.m_isVertical=t_isVertical;
        p_setSize((float)(t_srcImg.p_Width()),(float)(t_srcImg.p_Height()),true,true);
        this.m_origSize=new c_Point().m_Point_new2((float)(t_srcImg.p_Width()),(float)(t_srcImg.p_Height()));
        this.m_origSliceSize[0]=t_side;
        this.m_origSliceSize[2]=t_end;
        if(t_isVertical){
            // The middle strip's source size is whatever the two ends leave, cast to int.
            this.m_origSliceSize[1]=(int)(p_height()-(float)(m_origSliceSize[0])-(float)(m_origSliceSize[2]));
        }else{
            this.m_origSliceSize[1]=(int)(p_width()-(float)(m_origSliceSize[0])-(float)(m_origSliceSize[2]));
        }
        this.m_sprites=new c_Sprite[3];
        int t_disp=0;
        int t_disp2=0;
        // The grab offset advances only along the slicing axis. The full cross-axis extent comes
        // from p_width() or p_height(), which still equal the source size at this point.
        for(int t_i=0;t_i<=2;t_i=t_i+1){
            if(t_isVertical){
                this.m_sprites[t_i]=(new c_Sprite().m_Sprite_new(t_srcImg.p_GrabImage(t_disp,t_disp2,(int)p_width(),m_origSliceSize[t_i],1,c_Image.m_DefaultFlags)));
            }else{
                this.m_sprites[t_i]=(new c_Sprite().m_Sprite_new(t_srcImg.p_GrabImage(t_disp,t_disp2,m_origSliceSize[t_i],(int)p_height(),1,c_Image.m_DefaultFlags)));
            }
            this.m_sprites[t_i].p_setAnchorPoint(0.0f,0.0f);
            p_addChild(this.m_sprites[t_i]);
            if(t_isVertical){
                t_disp2+=this.m_origSliceSize[t_i];
            }else{
                t_disp+=this.m_origSliceSize[t_i];
            }
        }
        p_arrangeSlices();
        return this;
    }
    public final c_ThreeSlice m_ThreeSlice_new2(){
        super.m_Node2d_new();
        return this;
    }
}
