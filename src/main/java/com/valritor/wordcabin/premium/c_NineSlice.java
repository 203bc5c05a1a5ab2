/*
 * Cuts an image into a 3×3 grid of sprites using left, right, top and bottom border sizes. On
 * every resize it lays the grid out again: corners keep their size while edges and the centre
 * stretch. Corners are scaled down uniformly when the node is smaller than the two borders
 * together, or always when m_scaleCorners is set. Because p_setSize is overridden to call
 * p_arrangeSlices, the first resize inside p_create happens before any sprites exist.
 */
package com.valritor.wordcabin.premium;

class c_NineSlice extends c_Node2d{
    boolean m_scaleCorners;
    c_Sprite[][] m_sprites;
    int[] m_origSliceWidth;
    int[] m_origSliceHeight;
    c_Point m_origSize;
    float m_cornerScale;
    
    public c_NineSlice()
    {
        super();
        m_scaleCorners = false;
        m_sprites = new c_Sprite[0][];
        m_origSliceWidth = new int[3];
        m_origSliceHeight = new int[3];
        m_origSize = null;
        m_cornerScale = 0.0f;
    }
    
    public final void p_arrangeSlices()
    {
        // The corners are scaled down with the node when the middle slice would get a negative size,
        // or always when m_scaleCorners is set.
        if (bb_std_lang.length(m_sprites) == 0) {
            return;
        }
        boolean scaleCorners = false;
        if ((int)(p_width() - m_origSliceWidth[0] - m_origSliceWidth[2]) < 0 || (int)(p_height() - m_origSliceHeight[0] - m_origSliceHeight[2]) < 0) {
            scaleCorners = true;
        }
        scaleCorners = scaleCorners || m_scaleCorners;
        float cornerScale = 1.0f;
        if (scaleCorners == true) {
            // A uniform factor from the node-to-image size ratio. For example, a 100×100 image
            // with 40-pixel borders sized to 60×200 gives 60 − 80 < 0, so the factor is min(0.6,
            // 2) = 0.6. The corners become 24 wide and the middle 60 − 48 = 12.
            cornerScale = bb_math.g_Min2(p_width() / m_origSize.m_x, p_height() / m_origSize.m_y);
        }
        m_cornerScale = cornerScale;
        int[] sliceWidth = new int[3];
        int[] sliceHeight = new int[3];
        for(int i = 0;i <= 2;i = i + 1){
            sliceWidth[i] = (int)(m_origSliceWidth[i] * cornerScale);
            sliceHeight[i] = (int)(m_origSliceHeight[i] * cornerScale);
        }
        // The middle column and row take whatever the borders leave, so the slices add up to the
        // node size after truncation to int.
        sliceWidth[1] = (int)(p_width() - sliceWidth[0] - sliceWidth[2]);
        sliceHeight[1] = (int)(p_height() - sliceHeight[0] - sliceHeight[2]);
        int leftX = 0;
        int topY = 0;
        for(int i2 = 0;i2 <= 2;i2 = i2 + 1){
            leftX = 0;
            for(int j = 0;j <= 2;j = j + 1){
                // Slices are laid out left to right across each row, from the top-left. m_sprites
                // is indexed [row][column].
                m_sprites[i2][j].p_setSize(sliceWidth[j], sliceHeight[i2], true, true);
                m_sprites[i2][j].p_setPosition(leftX, topY);
                leftX = leftX + sliceWidth[j];
            }
            topY = topY + sliceHeight[i2];
        }
    }
    
    public void p_setSize(float width, float height, boolean scaleChildren, boolean repositionChildren)
    {
        super.p_setSize(width, height, scaleChildren, repositionChildren);
        p_arrangeSlices();
    }
    
    public final void p_create(c_Image image, int left, int right, int top, int bottom, boolean scaleCorners)
    {
        m_scaleCorners = scaleCorners;
        // This sets the node to the image size, which the middle-slice sizes below are taken from.
        p_setSize(image.p_Width(), image.p_Height(), true, true);
        // At this point p_width() and p_height() equal the image size set just above
        m_origSize = new c_Point().m_Point_new2(image.p_Width(), image.p_Height());
        m_origSliceWidth[0] = left;
        m_origSliceWidth[1] = (int)(p_width() - left - right);
        m_origSliceWidth[2] = right;
        m_origSliceHeight[0] = top;
        m_origSliceHeight[1] = (int)(p_height() - top - bottom);
        m_origSliceHeight[2] = bottom;
        m_sprites = c_ArrayUtil.m_createArray(3,3);
        int startX = 0;
        int startY = 0;
        for(int y = 0;y <= 2;y = y + 1){
            startX = 0;
            for(int x = 0;x <= 2;x = x + 1){
                // Each sprite is cut from the image at the running offset, using the original
                // slice sizes.
                m_sprites[y][x] = new c_Sprite().m_Sprite_new(image.p_GrabImage(startX, startY, m_origSliceWidth[x], m_origSliceHeight[y], 1, c_Image.m_DefaultFlags));
                m_sprites[y][x].p_setAnchorPoint(0.0f, 0.0f);
                p_addChild(m_sprites[y][x]);
                startX = startX + m_origSliceWidth[x];
            }
            startY = startY + m_origSliceHeight[y];
        }
        // Applies the corner scaling rule when m_scaleCorners is set.
        p_arrangeSlices();
    }
    
    public final c_NineSlice m_NineSlice_new(c_Image image, int[] slices, boolean scaleCorners)
    {
        super.m_Node2d_new();
        // slices is read in left, right, top, bottom order.
        p_create(image, slices[0], slices[1], slices[2], slices[3], scaleCorners);
        return this;
    }
    
    public final c_NineSlice m_NineSlice_new2(c_Image image, int leftSlice, int rightSlice, int topSlice, int bottomSlice, boolean scaleCorners)
    {
        super.m_Node2d_new();
        p_create(image, leftSlice, rightSlice, topSlice, bottomSlice, scaleCorners);
        return this;
    }
    
    public final c_NineSlice m_NineSlice_new3()
    {
        super.m_Node2d_new();
        return this;
    }
    
    public final void p_setColor2(int[] col3)
    {
        // Reads the array lengths, so it does nothing on a node that was never created.
        for(int row = 0;row < bb_std_lang.length(m_sprites);row = row + 1){
            for(int col = 0;col < bb_std_lang.length(m_sprites[row]);col = col + 1){
                m_sprites[row][col].p_setColor2(col3);
            }
        }
    }
}
