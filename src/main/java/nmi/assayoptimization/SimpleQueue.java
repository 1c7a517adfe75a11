/*
 * Max-priority queue that groups elements comparing equal into one HashSet slot, keyed in a
 * TreeMap by one of its members. peek and poll read the highest key. positions maps each element
 * to its slot, and headkeys marks which elements are serving as keys. Together they let update
 * re-rank changed elements, and poll and update print progress to standard output.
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

public class SimpleQueue<E extends Comparable<? super E>> extends AbstractQueue<E>{

  /**
   * TreeMap matches keys by compareTo, so an element ranking equal to a key shares that key's
   * slot.
   */
  TreeMap<E, HashSet<E>> slots = new TreeMap<E, HashSet<E>>();
  HashMap<E,HashSet<E>> positions = new HashMap<E,HashSet<E>>();
  /**
   * Membership tells update that a changed element was a key, so its slot must leave the map and
   * be re-keyed.
   */
  HashSet<E> headkeys = new HashSet<E>();
  /**
   * Offers minus polls and update removals; kept apart from the map sizes.
   */
  int size = 0;
  
  @Override
  public Iterator<E>iterator(){
	  return null;
  }
  @Override
  public boolean offer(E e) {
	// Joins an existing slot when a key compares equal; otherwise opens a new slot with this
	// element as key.
	HashSet<E> items = slots.get(e);
	if(items == null){
		items = new HashSet<E>();
		headkeys.add(e);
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
	// pollLastEntry returns null on an empty queue, so getValue throws; check size or peek first.
	Map.Entry<E, HashSet<E>> z = slots.pollLastEntry();
	HashSet<E> topslot = z.getValue();
    E o = z.getKey();
    if(!topslot.remove(o)){
    	System.out.println("Top Element " + o + " not removed from slot!!");
    };
    headkeys.remove(o);
    if (slots.containsKey(o)){
    	System.out.println("Key " + o + " still in TreeMAP!");
    }
    positions.remove(o);
    
    if (!topslot.isEmpty()){
      // Any remaining member becomes the new key, picked in HashSet iteration order.
      E topElement = (E) topslot.toArray()[0];
      slots.put(topElement, topslot);
      headkeys.add(topElement);
    }else{
    	System.out.println("Slot is empty!");
    	if (slots.containsValue(topslot)){
    		System.out.println("Slot still in treemap!");
    	}else{
    		System.out.println("Slot removed!");
    	}
    }
    System.out.println("After POLL:" + peek());
    printSlotSizes();
    size--;
    return o;
  }
  /**
   * Prints the five highest slots in ascending key order, with key, member count and members; with
   * 8 slots, counters 4 to 8 pass the test.
   */
  public void printSlotSizes(){
	  System.out.println("QueueSize: " + size);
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
  @Override
  public int size(){
	  return size;
  }

  public void update(Collection<E>collection){
	  System.out.println("HEADKEYS BEFORE" + headkeys.size() + " SLOTS " + slots.size());
	  // All changed elements leave their slots first, so the keys chosen in the next loop are
	  // never changed elements. An element with no slot exits the JVM.
	  for (E element:collection){
		  HashSet<E> slot = positions.get(element);
		  try{
		  slot.remove(element);
		  size--;
		  }catch(NullPointerException n){
			  System.out.println(n);
			  System.out.println("ELEMENT:" + element);
			  System.exit(-1);
		  }
	  }
	  System.out.println("HEADKEYS AFTER DELETING ELEMENTS " + headkeys.size() + " SLOTS " + slots.size());
	  for (E element:collection){
		  // remove both tests whether the element was a key and clears that mark.
		  if (headkeys.remove(element)){
			  System.out.println("HEADKEYS " + headkeys.size() + " SLOTS " + slots.size());
			  HashSet<E> slot = positions.get(element);
			  // By identity: the element's new ranking may match another slot's key, or not its own.
			  slots.values().removeIf(s -> s == slot);
			  System.out.println(element + " was top element! Have to replace it!");
			  if (!slot.isEmpty()){
				  E topElement = (E) slot.toArray()[0];
				  headkeys.add(topElement);
				  // Only prints; the put below replaces whatever slot is mapped under a key equal
				  // to topElement.
				  if (slots.containsKey(topElement)){
					  System.out.println("!!treemap already contains " + topElement);
					  for (E aelement:collection){
						  if (topElement.compareTo(aelement)==0){
							  System.out.println("Updated headkey item " + aelement + " equals " + topElement);
						  }
						  
					  }
				  }
				  slots.put(topElement,slot);
				  System.out.println("new head is: " + topElement);
				  
			  }else{
				  System.out.println("Slot was empty -> removing it");
			  }
			  System.out.println("=> HEADKEYS " + headkeys.size() + " SLOTS " + slots.size());
		  }
	  }
	  // Re-offering places each element by its current ranking and adds back the size decremented
	  // above.
	  for (E element:collection){
		  offer(element);
		  System.out.println("AFTER OFFERING " + element + " HEADKEYS" + headkeys.size() + " SLOTS " + slots.size());
	  }
	  System.out.println("HEADKEYS AFTER" + headkeys.size() + " SLOTS " + slots.size());
	  System.out.println("UPDATED");
  }
  
}
