/*
 * HashSet ordered against other slots by its first iterated member; getTop throws
 * NoSuchElementException when empty.
 */
package nmi.assayoptimization;

import java.util.HashSet;

public class Slot<E extends Comparable<E>> extends HashSet<E> implements Comparable<Slot<E>>{

	public int compareTo(Slot<E> comp){
		return getTop().compareTo(comp.getTop());
	}
	
	public E getTop(){
		return this.iterator().next();
	}
	
	public void remove(E e){
		super.remove(e);
	}
	
}
