package com.valritor.wordcabin.premium;

/**
 * Makes c_Sprite grids; finds and sorts in the lists' element arrays.
 */
class c_ArrayUtil{
	/**
	 * t_rows arrays of t_cols nulls, indexed [row][col].
	 */
	public static c_Sprite[][] m_createArray(int t_rows,int t_cols){
		c_Sprite[][] t_arr=new c_Sprite[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_arr[t_i]=new c_Sprite[t_cols];
		}
		return t_arr;
	}
	/**
	 * Orders the first t_size elements by their own c_IComparable.p_Compare4 (elements that are not
	 * c_IComparable count as equal); descending when t_ascending is false. Insertion sort, so it is
	 * stable: equal elements keep their order.
	 */
	public static void m_sort(Object[] t_elements,int t_size,boolean t_ascending){
		for(int t_i=1;t_i<t_size;t_i=t_i+1){
			Object t_e=t_elements[t_i];
			int t_j=t_i-1;
			while(t_j>=0){
				Object t_prev=t_elements[t_j];
				int t_c=0;
				if(t_prev instanceof c_IComparable){
					t_c=((c_IComparable)t_prev).p_Compare4(t_e);
				}
				if(!t_ascending){
					t_c=-t_c;
				}
				if(t_c<=0){
					break;
				}
				t_elements[t_j+1]=t_prev;
				t_j=t_j-1;
			}
			t_elements[t_j+1]=t_e;
		}
	}
	/**
	 * The index of the first of the first t_size elements that is t_elem itself, -1 when absent.
	 */
	public static int m_indexOf(Object[] t_elements,int t_size,Object t_elem){
		for(int t_i=0;t_i<t_size;t_i=t_i+1){
			if(t_elements[t_i]==t_elem){
				return t_i;
			}
		}
		return -1;
	}
}
