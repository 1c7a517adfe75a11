/*
 * Unlike SimpleQueue it keeps no head-key set. update takes changed elements out of their slots,
 * re-keys the whole map under current rankings, and then re-offers those elements.
 */
package nmi.assayoptimization;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Same slot grouping as SimpleQueue; poll re-keys only the top slot, and the other keys are only
 * dropped or re-keyed by rebuildTreeMap.
 */
public class SlotQueue<E extends Comparable<? super E>> extends AbstractQueue<E>{

  /**
   * Keys can lag behind their members' rankings after changes until rebuildTreeMap re-keys every
   * slot.
   */
  TreeMap<E, HashSet<E>> slots = new TreeMap<E, HashSet<E>>();
  HashMap<E,HashSet<E>> positions = new HashMap<E,HashSet<E>>();
  int size = 0;
  
  @Override
  public Iterator<E>iterator(){
	  return null;
  }
  @Override
  public boolean offer(E e) {
	HashSet<E> items = slots.get(e);
	if(items == null){
		items = new HashSet<E>();
		slots.put(e, items);
	}
	items.add(e);
	positions.put(e, items);
	size++;
    return true;
  }

  @Override
  public E peek() {
    if (slots.isEmpty())
      return null;
    return slots.lastEntry().getKey();
  }

  @Override
  public E poll() {
	// The top slot leaves the map and comes back under a remaining member, so the next poll
	// returns another element.
	Map.Entry<E, HashSet<E>> z = slots.pollLastEntry();
	HashSet<E> topslot = z.getValue();
    E o = z.getKey();
    if(!topslot.remove(o)){
    	System.out.println("Top Element " + o + " not removed from slot!!");
    };
    // Skipped when the slot empties, so that slot leaves the map for good.
    if (!topslot.isEmpty())
      slots.put(topslot.iterator().next(), topslot);
    positions.remove(o);
    size--;
    return o;
  }
  public void printSlotSizes(){
	  ArrayList<E> sizeList = new ArrayList<E>(slots.keySet());
	  ArrayList<HashSet<E>> v = new ArrayList<HashSet<E>>(slots.values());
	  int counter = 0;
	  for (HashSet<E> slot:v){
		  counter++;
		  if (counter > v.size()-5){
			  System.out.print(sizeList.get((counter-1)) + " " + slot.size() + " -> ");
			  for (E s:slot){
				  System.out.print(s + " ");
			  }
			  System.out.println();
			  if (slot.isEmpty()){
			  }
		  }
	  }
  }
  
  /**
   * Builds a fresh TreeMap, dropping empty slots and keying each remaining slot by its first
   * iterated member.
   */
  public void rebuildTreeMap(){
	  ArrayList<HashSet<E>> v = new ArrayList<HashSet<E>>(slots.values());
	  slots = new TreeMap<E,HashSet<E>>();
	  for (HashSet<E> slot:v){
		  if(!slot.isEmpty()){
		    E topScorer = slot.iterator().next();
		    slots.put(topScorer, slot);
		  }
	  }
  }
  @Override
  public int size(){
	  return size;
  }

  public void update(Collection<E>collection){
	  for (E element:collection){
		  HashSet<E> slot = positions.get(element);
		  try{
		  slot.remove(element);
		  size--;
		  }catch(NullPointerException n){}
	  }
	  // Rebuilding first means offer's slots.get compares against current keys, not keys ranked
	  // before the change.
	  rebuildTreeMap();
	  for (E element:collection){
		  offer(element);
	  }
  }
  
}
