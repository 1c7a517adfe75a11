/*
 * Finds dense subgraphs by recursive shingling. Each node's active neighbour set is reduced to a
 * fixed number of min-hash shingle ids, and nodes are linked to the ids they produce in a
 * contracted graph. The step repeats per level until lmax, where unionFind merges previous-level
 * nodes that share a contracted node. The constructor draws random linear hash coefficients per
 * level and per hash function, and shingle reads them by level index. denseSubgraph starts the
 * recursion at level 0 and turns the returned groups back into a graph.
 */
package nortenix.graph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Random;

public class Shingling {
    /**
     * Modulus of every random linear hash; the coefficients are also taken modulo this value.
     */
    private final long prime = 4394966321L;
    private int lmax, shingleSizes[], hashCounts[];
    /**
     * Indexed [level][hash function]; row x holds hashCounts[x] coefficient pairs.
     */
    private long[][] random_a, random_b;

    /**
     * ciDynamic[x] is the shingle size and phiDynamic[x] the hash count at level x, so both need
     * at least lmax+1 entries; the unseeded Random gives different shingle ids on each
     * construction.
     */
    public Shingling(int lmax, int[] ciDynamic, int[] phiDynamic){
        this.lmax = lmax;
        shingleSizes = ciDynamic;
        hashCounts = phiDynamic;
        random_a = new long[lmax + 1][];
        random_b= new long[lmax + 1][];
        for (int x = 0; x <= lmax; x++)
        {random_a[x] = new long[hashCounts[x]]; random_b[x] = new long[hashCounts[x]];}
        Random rand = new Random();
        for (int x = 0; x <= lmax; x++)
            for (int y = 0; y < hashCounts[x]; y++)
                { random_a[x][y] = Math.abs(rand.nextLong()) % prime; random_b[x][y] = Math.abs(rand.nextLong()) % prime; }
    }


    /**
     * Level i shingles each node's neighbours with the parameters and coefficients of level i+1,
     * so i never indexes past lmax.
     */
    private ArrayList<ArrayList<Node>> RecursiveShingle(int i, ArrayList<Node> V, ArrayList<Node> oldV){
        System.out.println("Step into Recursive Shingle");
        if (i == lmax) return unionFind(V, oldV);
        // Array keys compare by identity, so each node keeps its own entry even when two shingles
        // hold the same ids.
        HashMap<int[], Node> top = new HashMap<int[], Node>();
        System.out.println("Reached Shingle Step");
        ArrayList<Integer> tPrime = new ArrayList<>();
        for (Node t : V) {
            ArrayList<Node> adjacent = t.getActiveAdjacentNodes();
            // Size, count and hash coefficients all come from level i+1.
            int[] s = shingle(adjacent, shingleSizes[i+1], hashCounts[i+1], i+1);
            Arrays.sort(s);
            top.put(s, t);
            // Ids are collected with repeats, so an id shared by several nodes is processed once
            // per occurrence.
            for (int id : s) tPrime.add(id);
        }
        System.out.println("Reached V' Producing Step");
        Graph contracted = new Graph();
        // Each shingle id becomes a node joined to every node whose sorted shingle contains it;
        // nodes sharing an id end up two steps apart.
        for (int id : tPrime) {
            ArrayList<Node> temp = new ArrayList<>();
            for (int[] key : top.keySet())
                if (Arrays.binarySearch(key, id) >= 0) { // keys are sorted above
                    temp.add(top.get(key));
                    System.out.println("-Shingle overlapping detected");
                }
            for (Node n1 : temp)
                contracted.addEdgeSecure(Integer.valueOf(id).toString(), n1.getLabel());
        }
        System.out.println("Reached Clustering Step");
        // The previous level V is passed down so unionFind can group its nodes by the contracted
        // nodes they share.
        ArrayList<ArrayList<Node>> cluster = RecursiveShingle(i+1, new ArrayList<Node>(contracted.getNodes().values()), V);
        if (i == 0) return cluster;
        System.out.println("Reached Recursive Step");
        ArrayList<ArrayList<Node>> output = new ArrayList<>();
        // Above level 0, each node in a group is expanded into a separate group made of its own
        // active neighbours.
        for (ArrayList<Node> a : cluster)
            for (Node n : a){
                output.add(n.getActiveAdjacentNodes());
                System.out.println("adding " + n.getLabel() +  " and adjacent nodes");
            }
        return output;
    }

    private String concat(long[] s){ //concat to string all values in an array
        int l = s.length;
        String output = "";
        for (int x = 0; x < l; x++)
            output += Long.valueOf(s[x]).toString();
        return output;
    }

    private ArrayList<Node> find(ArrayList<ArrayList<Node>> clusters, Node t){ //find the set containing a node
        for (ArrayList<Node> c : clusters)
            for (Node t1 : c)
                if (t1.equals(t) || Objects.equals(t1.getLabel(), t.getLabel()))
                    return c;
        return null;
    }

    /**
     * The list must be non-empty; only the first occurrence of the minimum is removed, so
     * duplicates survive for later calls.
     */
    private long getSmallest(ArrayList<Long> l){ //removes and returns the minimum value of the list
        long smallest = l.get(0);
        for (long a : l) if (a < smallest) smallest = a;
        l.remove(Long.valueOf(smallest));
        return smallest;
    }

    public static void main(String[] args){ //test main function
        int[] ciTemp = new int[]{3, 4, 4, 4};
        int[] phiTemp = new int[]{50, 50, 50, 50};
        Shingling w = new Shingling(1, ciTemp, phiTemp);
        ArrayList<Node> V1 = new ArrayList<>();
        ArrayList<Node> V2 = new ArrayList<>();
        Node A = new Node("A");
        Node B = new Node("B");
        Node C = new Node("C");
        Node D = new Node("D");
        Node E = new Node("E");
        Node F = new Node("F");
        Node G = new Node("G");
        Node H = new Node("H");
        V1.add(B);
        V2.add(A);
        V1.add(C);
        V2.add(C);
        V1.add(D);
        V2.add(D);
        V1.add(E);
        V2.add(E);
        V1.add(F);
        V2.add(F);
        V1.add(G);
        V2.add(G);
        V1.add(H);
        V2.add(H);
        int[] shingle1 = w.shingle(V1, ciTemp[1], phiTemp[1], 0);
        int[] shingle2 = w.shingle(V2, ciTemp[1], phiTemp[1], 0);
        System.out.println("Shingle1");
        for (int i : shingle1) System.out.println(i);
        System.out.println("Shingle2");
        for (int i : shingle2) System.out.println(i);
    }

    /**
     * Works on a copy so the caller's list is untouched; returns the c smallest values in
     * ascending order, which requires c not to exceed s.size().
     */
    private long[] min(int c, ArrayList<Long> s) { //determines the min c values of ArrayList s
        ArrayList<Long> clone = (ArrayList<Long>) s.clone();
        long[] min = new long[c];
        for (int i = 0; i < c; i++) {
            min[i] = getSmallest(clone);
        }
        return min;
    }

    /**
     * Pops the head each round and checks the rest, e.g. {1,2,1}: 1 is removed, {2,1} still
     * contains 1, so false.
     */
    private boolean proof(int[] b) { //checks the values for duplicates
        ArrayList<Integer> toProof = new ArrayList<>();
        for (int i : b) toProof.add(i);
        for (int x = 0; x < b.length; x++) {
            int temp = toProof.get(0);
            toProof.remove(0);
            if (toProof.contains(temp)) return false;
        }
        return true;
    }

    /**
     * Starts with one singleton set per oldV node, then for each node t of V removes the sets of
     * t's neighbours and appends their union. Example: sets [[A],[B],[C]] and t adjacent to A and
     * B give [[C],[A,B]].
     */
    private ArrayList<ArrayList<Node>> unionFind(ArrayList<Node> V, ArrayList<Node> oldV){ //determines sets and clusters based off nodes within one another
        System.out.println("-Step into unionFind");
        ArrayList<ArrayList<Node>> output = new ArrayList<>();
        for (Node ni : oldV){
            ArrayList<Node> temp = new ArrayList<>();
            temp.add(ni);
            output.add(temp);
        }
        for (Node t : V) {
            ArrayList<Node> temp1 = t.getActiveAdjacentNodes();
            ArrayList<ArrayList<Node>> A = new ArrayList<>();
            for (Node a : temp1) {
                ArrayList<Node> B = find(output, a);
                if (B != null) A.add(B); // null: a's set is already in A, or a is not in oldV
                output.remove(B);
            }
            ArrayList<Node> temp2 = new ArrayList<>();
            for (ArrayList<Node> b : A)
                for (Node c : b)
                    temp2.add(c);
            // Appended even when empty, e.g. when no neighbour of t is in oldV.
            output.add(temp2);
        }
        return output;
    }

    /**
     * Each grouped node contributes edges to all its active neighbours, including neighbours
     * outside its group.
     */
    public Graph denseSubgraph(Graph A){ //AS a whole, computes the shingle algorithm on a graph A
        ArrayList<Node> nodes = new ArrayList<>(A.getNodes().values());
        ArrayList<ArrayList<Node>> grouped = RecursiveShingle(0, nodes, nodes);
        Graph output = new Graph();
        for (ArrayList<Node> a : grouped)
            for (Node b : a)
                for (Node c : b.getActiveAdjacentNodes())
                    output.addEdgeSecure(b.getLabel(), c.getLabel());
        return output;
    }

    /**
     * For each of ph hash functions, hashes every node label, keeps the c smallest hashes, and
     * joins them into one shingle id. Sets that differ in few members tend to share many ids, as
     * main shows with two sets that differ in one node.
     */
    public int[] shingle(ArrayList<Node> s, int c, int ph, int i){ //shingles nodes by reading labels
        // Clamped so min never asks for more values than there are nodes.
        if (s.size() < c) c = s.size();
        int index = 0;
        int[] shingles = new int[ph]; //calculate shingle per random function specified by ph
        for (int x = 0; x < ph; x++) {
            ArrayList<Long> labels = new ArrayList<>();
            for (Node n : s) {
                long a = random_a[i][x], b = random_b[i][x];
                long pi = (a * n.getLabel().hashCode() + b) % prime; //random function
                labels.add(pi);
            }
            // The minimum hashes are concatenated in ascending order, so the id depends on which
            // values are smallest and not on node order.
            shingles[index] = Math.abs(concat(min(c, labels)).hashCode());
            index++;
        }
        return shingles;
    }
}
