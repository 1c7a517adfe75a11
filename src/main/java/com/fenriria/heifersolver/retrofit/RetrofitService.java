/*
 * Declares no methods; CattleRepository receives an instance of it.
 */
package com.fenriria.heifersolver.retrofit;

public interface RetrofitService {

}
