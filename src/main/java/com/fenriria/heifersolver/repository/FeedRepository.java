/*
 * Loads a feed table from a spreadsheet bundled in the app's assets, stores it in a Room-style
 * database through two DAOs, and serves stored feed collections and saved solutions back as
 * LDResponse values on caller-supplied MutableLiveData. It also builds a least-cost ration as a
 * linear program from a FormData, solves it with the project's SimplexSolver and writes the totals
 * back into that FormData. Most public methods create an anonymous NetworkBoundResource whose
 * loadFromDb hook does the real work. Work runs through RxJava: database or solver results are
 * observed on the Android main thread before being posted. Every subscription is added to the
 * caller's CompositeDisposable, so the caller decides when pending work is cancelled.
 */
package com.fenriria.heifersolver.repository;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.arc_component.LDResponse;
import com.fenriria.heifersolver.arc_component.NetworkBoundResource;
import com.fenriria.heifersolver.framework.SimplexSolver;
import com.fenriria.heifersolver.framework.SolutionCallback;
import com.fenriria.heifersolver.locale.LocaleManager;
import com.fenriria.heifersolver.retrofit.RetrofitService;
import com.fenriria.heifersolver.room.EntityAndDtoMapper;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.room.FeedCollectionDao;
import com.fenriria.heifersolver.room.FeedCollectionEntity;
import com.fenriria.heifersolver.room.SolutionDao;
import com.fenriria.heifersolver.room.SolutionEntity;
import com.fenriria.heifersolver.utils.DecimalUtils;
import com.fenriria.heifersolver.utils.GsonUtils;
import com.fenriria.heifersolver.view.importexcel.dto.FeedCollection;
import com.fenriria.heifersolver.view.input.dto.FeedMix;
import com.fenriria.heifersolver.view.input.dto.FeedResult;
import com.fenriria.heifersolver.view.input.dto.FormData;
import com.fenriria.heifersolver.view.input.dto.Ration;
import com.fenriria.heifersolver.view.input.dto.RequirementData;
import com.fenriria.heifersolver.view.input.dto.Species;
import com.fenriria.heifersolver.view.solutionlist.dto.Solution;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;

import timber.log.Timber;

public class FeedRepository {
    private Application application;
    private RetrofitService retrofitService;
    private Executor executor;
    private Context context;
    /**
     * Both DAOs come from the database held by MainApplication and are fetched once here; every
     * method below uses these same instances.
     */
    private FeedCollectionDao feedCollectionDao;
    private SolutionDao solutionDao;

    /**
     * The Application passed in must be a MainApplication, because the cast below throws
     * ClassCastException for any other subclass before the DAOs are read.
     */
    public FeedRepository(Application application, RetrofitService retrofitService, Executor executor) {
        this.application = application;
        this.retrofitService = retrofitService;
        context = this.application.getApplicationContext();

        MainApplication mainApplication = (MainApplication) this.application;
        feedCollectionDao = mainApplication.getDB().feedCollectionDao();
        solutionDao = mainApplication.getDB().solutionDao();

        this.executor = executor;
    }

    /**
     * Replaces the stored feed list of category fcid with feedList, posting a success or error
     * LDResponse to liveData. The anonymous NetworkBoundResource is not kept, so its hooks are
     * driven by NetworkBoundResource itself once constructed; only loadFromDb leads to any
     * database work.
     */
    public void addNewFeedOnDatabase(int fcid, List<Feed> feedList, CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<String>> liveData) {
        new NetworkBoundResource<String>() {


            // The whole list is serialized to one JSON string with GsonUtils and written for the
            // category, so the stored list becomes exactly feedList rather than having one feed
            // appended.
            protected void updateFeedListByCategoryId() {
                compositeDisposable.add(Completable.fromAction(() -> {
                    feedCollectionDao.updateFeedListByCategoryId(fcid, GsonUtils.toString(feedList));
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // Posted on the main thread because of observeOn above, which
                            // LiveData.setValue requires.
                            setLiveData("Inserted successfully!");

                        }, throwable -> {

                            setErrorLiveData(throwable.getMessage());
                        }));
            }



            // The database write is started from this hook; saveInDB and sendNetworkRequest stay
            // empty in this resource.
            @Override
            protected void loadFromDb() {
               updateFeedListByCategoryId();
            }

            @Override
            protected void saveInDB(String result) {

            }

            // Both this and checkInternetAvailable return fixed true values, so connectivity never
            // changes what this resource does.
            @Override
            protected boolean shouldFetchFromNetwork() {

                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(String result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));

            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());

            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }
        };
    }

    /**
     * Does the same thing as addNewFeedOnDatabase: the stored list for fcid is overwritten by the
     * serialized feedList, so the caller must pass the full list including the edited feed, not
     * only the changed entry.
     */
    public void editFeedOnDatabase(int fcid, List<Feed> feedList, CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<String>> liveData) {
        new NetworkBoundResource<String>() {


            protected void updateFeedListByCategoryId() {
                compositeDisposable.add(Completable.fromAction(() -> {
                    feedCollectionDao.updateFeedListByCategoryId(fcid, GsonUtils.toString(feedList));
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            // The same success text as the add path is posted, so observers cannot
                            // tell an edit from an add by the message.
                            setLiveData("Inserted successfully!");

                        }, throwable -> {

                            setErrorLiveData(throwable.getMessage());
                        }));
            }



            @Override
            protected void loadFromDb() {
                updateFeedListByCategoryId();
            }

            @Override
            protected void saveInDB(String result) {

            }

            @Override
            protected boolean shouldFetchFromNetwork() {

                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(String result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));

            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());

            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }
        };
    }


    /**
     * Re-imports the bundled spreadsheet and replaces the whole feed collection table with it.
     * Data flows loadFromDb → fetchFeedData → onNext (serialize to JSON) → saveInDB (parse into
     * entities, then delete and insert); liveData sees loading, loadingFinished, and then success
     * or error once the insert completes.
     */
    public void saveFeedDataOnDatabase(CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<String>> liveData) {
        new NetworkBoundResource<String>() {


            @Override
            protected void saveInDB(String result) {

                // The JSON string built in onNext from FeedCollection DTOs is read back by
                // EntityAndDtoMapper as FeedCollectionEntity objects, so the DTO and entity field
                // names must line up for values to carry over.
                List<FeedCollectionEntity> list = EntityAndDtoMapper.toObject(result, new TypeToken<List<FeedCollectionEntity>>() {
                }.getType());

                compositeDisposable.add(Completable.fromAction(() -> {
                    // deleteAll runs before insertAll in the same io-thread action, so the table
                    // ends up holding only the rows just parsed; if either call throws, the error
                    // callback posts the throwable's message.
                    feedCollectionDao.deleteAll();
                    feedCollectionDao.insertAll(list);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            setLiveData("Inserted successfully!");

                        }, throwable -> {

                            setErrorLiveData(throwable.getMessage());
                        }));
            }


            @Override
            protected void loadFromDb() {

                // onNext does not post success itself; it hands the serialized list to saveInDB,
                // so success is posted only after the database insert finishes.
                DisposableSubscriber<List<FeedCollection>> subscriber = new DisposableSubscriber<List<FeedCollection>>() {

                    @Override
                    public void onNext(List<FeedCollection> resultList) {

                        Timber.v(GsonUtils.toString(resultList));

                        String result = GsonUtils.toString(resultList);
                        saveInDB(result);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                        // A spreadsheet failure arrives here as the Throwable built in
                        // fetchFeedData, whose message is posted as the error.
                        Timber.v(GsonUtils.toString(throwable));

                        setErrorLiveData(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                };


                // fetchFeedData() does all its parsing at the moment it is called, on the calling
                // thread; subscribeOn only moves the emission of the finished list. loading is
                // posted on subscribe and loadingFinished after the stream completes or errors.
                fetchFeedData().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(__ -> liveData.setValue(LDResponse.loading()))
                        .doAfterTerminate(() -> liveData.setValue(LDResponse.loadingFinished()))
                        .subscribe(subscriber);

                // Adding the subscriber to the caller's CompositeDisposable lets disposal of that
                // composite cancel delivery to this subscriber.
                compositeDisposable.add(subscriber);

            }

            @Override
            protected boolean shouldFetchFromNetwork() {

                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(String result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));

            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());

            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }
        };
    }

    /**
     * Inserts one Solution into the solution table and posts a success or error message to
     * liveData.
     */
    public void saveSolution(final Solution solution, CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<String>> liveData) {
        new NetworkBoundResource<String>() {


            protected void saveInDB(Solution solution) {


                // The DTO is turned into an entity by serializing it with EntityAndDtoMapper and
                // parsing the text back as SolutionEntity, so only fields whose names match both
                // classes are carried.
                SolutionEntity entity = EntityAndDtoMapper.toObject(EntityAndDtoMapper.toString(solution), SolutionEntity.class);

                compositeDisposable.add(Completable.fromAction(() -> {
                    solutionDao.insert(entity);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            setLiveData("Solution saved successfully!");

                        }, throwable -> {

                            setErrorLiveData(throwable.getMessage());
                        }));
            }


            // Calls the Solution overload of saveInDB, not the String override, which stays empty
            // in this resource.
            @Override
            protected void loadFromDb() {

                saveInDB(solution);
            }

            @Override
            protected void saveInDB(String result) {

            }

            @Override
            protected boolean shouldFetchFromNetwork() {

                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(String result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));

            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());

            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }
        };
    }

    /**
     * Removes one Solution from the solution table and posts a success or error message to
     * liveData.
     */
    public void deleteSolution(final Solution solution, CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<String>> liveData) {
        new NetworkBoundResource<String>() {

            protected void deleteFromDB(Solution solution) {


                // The entity is rebuilt from the DTO in the same serialize-and-parse way as in
                // saveSolution, so the fields that let the DAO find the stored row must survive
                // that round trip.
                SolutionEntity entity = EntityAndDtoMapper.toObject(EntityAndDtoMapper.toString(solution), SolutionEntity.class);

                compositeDisposable.add(Completable.fromAction(() -> {
                    solutionDao.delete(entity);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                            setLiveData("Solution delete successfully!");

                        }, throwable -> {

                            setErrorLiveData(throwable.getMessage());
                        }));
            }

            protected void saveInDB(Solution solution) {

            }


            @Override
            protected void loadFromDb() {

                deleteFromDB(solution);
            }

            @Override
            protected void saveInDB(String result) {

            }

            @Override
            protected boolean shouldFetchFromNetwork() {

                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(String result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));

            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());

            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }
        };
    }

    /**
     * Reads all saved solutions ordered by save date and posts them to liveData as Solution DTOs,
     * preceded by loading and followed by loadingFinished.
     */
    public void getSolutionList(CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<List<Solution>>> liveData) {

        new NetworkBoundResource<List<Solution>>() {

            @Override
            protected void loadFromDb() {

                DisposableSubscriber<List<SolutionEntity>> subscriber = new DisposableSubscriber<List<SolutionEntity>>() {

                    @Override
                    public void onNext(List<SolutionEntity> resultList) {

                        Timber.v(GsonUtils.toString(resultList));


                        // Entities are mapped to DTOs through EntityAndDtoMapper with a TypeToken,
                        // because the generic list type must be given explicitly for the element
                        // type to be known at run time.
                        List<Solution> list = EntityAndDtoMapper.toObject(resultList, new TypeToken<List<Solution>>() {
                        }.getType());
                        setLiveData(list);

                    }

                    @Override
                    public void onError(Throwable throwable) {

                        Timber.v(GsonUtils.toString(throwable));
                        setErrorLiveData(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                };

                // Each list the DAO Flowable emits passes through onNext and replaces the value in
                // liveData; loadingFinished is posted only once that Flowable terminates.
                solutionDao.getAllWithOrderBySaveDate().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(__ -> liveData.setValue(LDResponse.loading()))
                        .doAfterTerminate(() -> liveData.setValue(LDResponse.loadingFinished()))
                        .subscribe(subscriber);

                compositeDisposable.add(subscriber);

            }

            @Override
            protected boolean shouldFetchFromNetwork() {
                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(List<Solution> result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));
            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());
            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }

            @Override
            protected void saveInDB(List<Solution> result) {

            }

        };

    }


    /**
     * Parses the first sheet of the bundled .xls file into FeedCollection objects, one per run of
     * consecutive rows sharing a category, and wraps the result in a Flowable. Any exception
     * during reading becomes Flowable.error carrying only the exception's message, and no partial
     * list is returned.
     */
    private Flowable<List<FeedCollection>> fetchFeedData() {

        List<FeedCollection> feedCollectionList = new ArrayList<>();
        FeedCollection feedCollection = null;
        try {

            InputStream excelFeedAssetStream = null;
            // The asset path is fixed, so the workbook shipped under feed_data is the only source
            // this method reads.
            excelFeedAssetStream = context.getAssets().open("feed_data/excel_feed_database.xls");
            HSSFWorkbook hssfWorkbook = new HSSFWorkbook(excelFeedAssetStream);
            HSSFSheet hssfSheet = hssfWorkbook.getSheetAt(0);
            Iterator<Row> rowIterator = hssfSheet.iterator();
            Timber.v("outside loop");


            // These three live outside the row loop on purpose: a row whose category cells are not
            // text keeps the category read from an earlier row, so the sheet only needs the
            // category written on the first row of each group.
            String previousCategoryType = "";
            String categoryType = null;
            String nepaliCategoryType = null;

            while (rowIterator.hasNext()) {


                HSSFRow row = (HSSFRow) rowIterator.next();
                // Row 0 is the header row and is skipped.
                if (row.getRowNum() == 0)
                    continue;

                HSSFCell serialCell = row.getCell(0, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                // The first row whose serial cell in column 0 is missing or blank ends parsing, so
                // rows below a gap in the sheet are ignored.
                if (serialCell == null || serialCell.getCellTypeEnum() == CellType.BLANK)
                    break;


                Timber.v("row number is " + row.getRowNum());
                // Rows whose serial cell holds text or any non-numeric type are skipped but do not
                // stop the loop.
                if (serialCell != null && serialCell.getCellTypeEnum() == CellType.NUMERIC) {

                    // per-row values start empty; category values carry over from earlier rows
                    String feedName = null;
                    String nepaliFeedName = null;

                    // Every nutrient and price field defaults to 0, so a blank or text cell in
                    // columns 5 to 12 yields 0 rather than an error.
                    double ME = 0;
                    double MJ = 0;
                    double DM = 0;
                    double CP = 0;
                    double CF = 0;
                    double TDN = 0;
                    double price = 0;
                    double concentrate = 0;

                    HSSFCell hssfCell;

                    // Columns 1 and 2 hold the category and its Nepali name, 3 and 4 the feed name
                    // and its Nepali name, and 5 to 12 the numeric values in the order ME, MJ, DM,
                    // CP, CF, TDN, price, concentrate; each is read only when the cell has the
                    // expected type.
                    hssfCell = row.getCell(1, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.STRING)
                        categoryType = hssfCell.getStringCellValue();

                    hssfCell = row.getCell(2, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.STRING)
                        nepaliCategoryType = hssfCell.getStringCellValue();


                    hssfCell = row.getCell(3, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.STRING)
                        feedName = hssfCell.getStringCellValue();

                    hssfCell = row.getCell(4, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.STRING)
                        nepaliFeedName = hssfCell.getStringCellValue();
                    hssfCell = row.getCell(5, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        ME = hssfCell.getNumericCellValue();

                    hssfCell = row.getCell(6, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        MJ = hssfCell.getNumericCellValue();

                    hssfCell = row.getCell(7, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        DM = hssfCell.getNumericCellValue();

                    hssfCell = row.getCell(8, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        CP = hssfCell.getNumericCellValue();

                    hssfCell = row.getCell(9, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        CF = hssfCell.getNumericCellValue();

                    hssfCell = row.getCell(10, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        TDN = hssfCell.getNumericCellValue();

                    // Price is column 11 and concentrate column 12, but the Feed constructor below
                    // takes concentrate before price.
                    hssfCell = row.getCell(11, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        price = hssfCell.getNumericCellValue();

                    hssfCell = row.getCell(12, Row.MissingCellPolicy.RETURN_NULL_AND_BLANK);
                    if (hssfCell != null && hssfCell.getCellTypeEnum() == CellType.NUMERIC)
                        concentrate = hssfCell.getNumericCellValue();


                    // A new collection starts whenever the category differs from the previous
                    // row's; grouping is by adjacency, so category rows A, A, B, A produce three
                    // collections, A with two feeds, B with one, and a second A with one.
                    if (!previousCategoryType.equals(categoryType)) {
                        feedCollection = new FeedCollection();
                        feedCollection.setFeedCategory(categoryType);
                        feedCollection.setFeedCategoryNepaliName(nepaliCategoryType);
                        feedCollectionList.add(feedCollection);
                        previousCategoryType = categoryType;

                    }

                    // The serial number becomes the feed's first field, and every numeric value is
                    // passed through DecimalUtils.format before being stored.
                    feedCollection.getFeedList()
                            .add(new Feed(serialCell.getNumericCellValue(),
                                    feedName,
                                    nepaliFeedName,
                                    DecimalUtils.format(ME).doubleValue(),
                                    DecimalUtils.format(MJ).doubleValue(),
                                    DecimalUtils.format(DM).doubleValue(),
                                    DecimalUtils.format(CP).doubleValue(),
                                    DecimalUtils.format(CF).doubleValue(),
                                    DecimalUtils.format(TDN).doubleValue(),
                                    DecimalUtils.format(concentrate).doubleValue(),
                                    DecimalUtils.format(price).doubleValue()));


                }
            }

        } catch (Exception e) {

            // Any exception, including a missing asset or an unreadable workbook, is logged and
            // turned into an error Flowable instead of being thrown to the caller.
            Timber.v(e.getMessage());


            return Flowable.error(new Throwable(e.getMessage()));
        }
        // The list is complete before the Flowable exists, so it emits the whole list at once and
        // then completes.
        return Flowable.just(feedCollectionList);

    }


    /**
     * Reads every stored feed collection and posts it to liveData as FeedCollection DTOs, with
     * loading and loadingFinished around the read.
     */
    public void getFeedCollectionList(CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<List<FeedCollection>>> liveData) {
        new NetworkBoundResource<List<FeedCollection>>() {

            @Override
            protected void loadFromDb() {

                DisposableSubscriber<List<FeedCollectionEntity>> subscriber = new DisposableSubscriber<List<FeedCollectionEntity>>() {

                    @Override
                    public void onNext(List<FeedCollectionEntity> resultList) {

                        Timber.v(GsonUtils.toString(resultList));

                        // Entities are converted to DTOs the same way solutions are, through
                        // EntityAndDtoMapper and an explicit TypeToken for the list type.
                        List<FeedCollection> list = EntityAndDtoMapper.toObject(resultList, new TypeToken<List<FeedCollection>>() {
                        }.getType());

                        setLiveData(list);

                    }

                    @Override
                    public void onError(Throwable throwable) {

                        Timber.v(GsonUtils.toString(throwable));

                        setErrorLiveData(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                };

                // Unlike saveFeedDataOnDatabase, this reads only the database and never the
                // spreadsheet, so an empty table gives an empty list unless the import has run
                // first.
                feedCollectionDao.getAll().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(__ -> liveData.setValue(LDResponse.loading()))
                        .doAfterTerminate(() -> liveData.setValue(LDResponse.loadingFinished()))
                        .subscribe(subscriber);

                compositeDisposable.add(subscriber);

            }

            @Override
            protected boolean shouldFetchFromNetwork() {
                return true;
            }

            @Override
            protected void sendNetworkRequest() {

            }

            @Override
            protected void setLiveData(List<FeedCollection> result) {
                liveData.setValue(LDResponse.success(result));
            }

            @Override
            protected void setErrorLiveData(String message) {
                liveData.setValue(LDResponse.error(message));
            }

            @Override
            protected void setNoInternetAvailableMessage() {
                liveData.setValue(LDResponse.noInternetAvailable());
            }

            @Override
            protected boolean checkInternetAvailable() {
                return true;
            }

            @Override
            protected void saveInDB(List<FeedCollection> result) {

            }

        };

    }

    /**
     * Solves the ration in formData and posts the filled FormData, or an error message, to
     * liveData.
     */
    public void solveWithSolver(FormData formData, CompositeDisposable compositeDisposable, MutableLiveData<LDResponse<FormData>> liveData) {

        DisposableSubscriber<FormData> subscriber = new DisposableSubscriber<FormData>() {

            @Override
            public void onNext(FormData result) {

                liveData.setValue(LDResponse.success(result));

            }

            @Override
            public void onError(Throwable throwable) {

                Timber.v(GsonUtils.toString(throwable));
                liveData.setValue(LDResponse.error(throwable.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        };

        // calculateWithSolver runs the whole solve as soon as it is called, on the calling thread;
        // subscribeOn only moves emission of the result, which is observed on the main thread so
        // setValue is legal.
        calculateWithSolver(formData).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> liveData.setValue(LDResponse.loading()))
                .doAfterTerminate(() -> liveData.setValue(LDResponse.loadingFinished()))
                .subscribe(subscriber);

        compositeDisposable.add(subscriber);


    }

    /**
     * Builds and solves a minimum-cost linear program. Variable k is the dry-matter amount of
     * ration k; per-ration limits apply to the fresh amount, obtained as dry matter × 100 / DM
     * percent. The totals for dry matter, ME or MJ, and DCP get lower and upper bounds, while Ca
     * and P get only lower bounds.
     */
    private Flowable<FormData> calculateWithSolver(FormData formData) {


        List<Ration> rationList = formData.getRationInputList();
        // An empty ration list skips the solver and returns an error Flowable with a fixed
        // message.
        if (rationList.size() > 0) {
            RequirementData requirementData = formData.getRequirementData();
            Collection<LinearConstraint> linearConstraints = new ArrayList<>();

            double[] utility = new double[rationList.size()];
            double[] totalWeightCoeff = new double[rationList.size()];
            double[] MEOrMjCoeff = new double[rationList.size()];
            double[] DCPCoeff = new double[rationList.size()];
            double[] CACoeff = new double[rationList.size()];
            double[] PCoeff = new double[rationList.size()];
            double[] concentrateCoeff = new double[rationList.size()];

            for (int k = 0; k < rationList.size(); k++) {


                Ration combinationInput = rationList.get(k);

                // The cost coefficient converts price per fresh kg into price per dry-matter kg:
                // with 10 per kg at 25% DM, the coefficient is 10 × 100 / 25 = 40.
                utility[k] = combinationInput.getPricePerKg() * (100 / combinationInput.getFeed().getDMPercent());

                double[] conditionCoeff = new double[rationList.size()];

                // Each variable gets its own GEQ 0 row built from a unit vector at index k.
                conditionCoeff[k] = 1;
                //set constraint that every individual ration should be non-negative
                linearConstraints.add(new LinearConstraint(conditionCoeff, Relationship.GEQ, 0));


                // This coefficient turns the dry-matter variable into fresh weight, so at 25% DM
                // one unit of dry matter counts as 4 fresh kg against the ration's limits.
                double[] rationDMCoeff = new double[rationList.size()];

                /**
                 * calculate ration dm first
                 */
                rationDMCoeff[k] = 100 / combinationInput.getFeed().getDMPercent();

                // The equality uses getMin as its right-hand side; the min and max checks below
                // are independent flags, so a ration may receive an equality and bound rows
                // together.
                if (combinationInput.isHasEqualQuantity()) {
                    Timber.v("equal constraint at index " + k);
                    Timber.v("ration equal " + combinationInput.getMin() + " == " + combinationInput.getMax());
                    linearConstraints.add(new LinearConstraint(rationDMCoeff, Relationship.EQ, combinationInput.getMin()));

                } else {
                    Timber.v(" no equal constraint at index " + k);


                }

                // The lower bound on fresh weight is added only when the ration's min flag is set.
                if (combinationInput.isHasMinQuantity()) {
                    Timber.v("min constraint at index " + k);
                    linearConstraints.add(new LinearConstraint(rationDMCoeff, Relationship.GEQ, combinationInput.getMin()));

                } else {
                    Timber.v(" no min constraint at index " + k);

                }
                // The upper bound on fresh weight is added only when the ration's max flag is set.
                if (combinationInput.isHasMaxQuantity()) {
                    Timber.v("max constraint at index " + k);
                    linearConstraints.add(new LinearConstraint(rationDMCoeff, Relationship.LEQ, combinationInput.getMax()));

                } else {
                    Timber.v("no max constraint at index " + k);


                }


                /**
                 * feed total weight coeff for next condition constraint
                 */
                totalWeightCoeff[k] = 1;

                /**
                 * feed MEOrMJ for next condition constraint
                 */
                MEOrMjCoeff[k] = combinationInput.getFeed().getMEOrMIPerKg();



                /**
                 * feed dcp for next condition constraint
                 */
                DCPCoeff[k] = combinationInput.getFeed().getDCPPerKg();


                /**
                 * feed ca for next condition constraint
                 */
                CACoeff[k] = combinationInput.getFeed().getCaPerGram();


                /**
                 * feed p for next condition constraint
                 */
                PCoeff[k] = combinationInput.getFeed().getPPerGram();


                /**
                 * feed concentrate for next condition constraint
                 */
                concentrateCoeff[k] = combinationInput.getFeed().getConcentrate();


            }


            // The objective is Σ cost-per-dry-kg × dry amount with constant 0, so the minimized
            // value is the ration's cost per day.
            LinearObjectiveFunction linearObjectiveFunction = new LinearObjectiveFunction(utility, 0);

            // The all-ones vector sums the dry-matter variables, keeping total dry matter between
            // the required minimum and maximum.
            linearConstraints.add(new LinearConstraint(totalWeightCoeff, Relationship.GEQ, requirementData.getMinTotalDM()));
            linearConstraints.add(new LinearConstraint(totalWeightCoeff, Relationship.LEQ, requirementData.getMaxTotalDM()));

            // ME or MJ per kg times dry amount is bounded on both sides, as DCP is next.
            linearConstraints.add(new LinearConstraint(MEOrMjCoeff, Relationship.GEQ, requirementData.getMinTotalMEOrMJ()));
            linearConstraints.add(new LinearConstraint(MEOrMjCoeff, Relationship.LEQ, requirementData.getMaxTotalMEOrMJ()));

            Timber.v("min and max dcp" + requirementData.getMinTotalDCP() + "," + requirementData.getMaxTotalDCP());
            linearConstraints.add(new LinearConstraint(DCPCoeff, Relationship.GEQ, requirementData.getMinTotalDCP()));
            linearConstraints.add(new LinearConstraint(DCPCoeff, Relationship.LEQ, requirementData.getMaxTotalDCP()));

            // Ca and P have only lower bounds, so the solver may exceed them freely.
            linearConstraints.add(new LinearConstraint(CACoeff, Relationship.GEQ, requirementData.getMinTotalCa()));

            linearConstraints.add(new LinearConstraint(PCoeff, Relationship.GEQ, requirementData.getMinTotalP()));


            // The callback is passed to optimize so that a point can still be recovered when
            // optimize throws.
            SolutionCallback solutionCallback = new SolutionCallback();
            SimplexSolver simplex = new SimplexSolver();
            PointValuePair solution = null;

            try {
                // Minimization runs with non-negative variables; a normal return is reported as
                // the optimal solution.
                solution = simplex.optimize(linearObjectiveFunction, new LinearConstraintSet(linearConstraints), GoalType.MINIMIZE, new NonNegativeConstraint(true), solutionCallback);
                Timber.v("is solution optimal : " + solutionCallback.isSolutionOptimal());

                return Flowable.just(getFormData(MEOrMjCoeff, DCPCoeff, CACoeff, PCoeff, true, solution, formData, utility));


            } catch (Exception ex) {

                Timber.v(ex.getMessage());
                // When optimize fails, whatever point the callback holds is used instead and the
                // result is flagged as not optimal; only when it holds none does the error message
                // go to the subscriber.
                solution = solutionCallback.getSolution();
                if (solution != null) {

                    return Flowable.just(getFormData(MEOrMjCoeff, DCPCoeff, CACoeff, PCoeff, false, solution, formData, utility));
                } else {
                    Timber.v("Point Value Pair is null");
                    return Flowable.error(new Throwable(ex.getMessage()));

                }
            }

        } else {
            Timber.v("Ration list input size is 0");
            return Flowable.error(new Throwable("No solution Found!"));


        }

    }

    /**
     * Turns the solver's point into per-feed FeedMix rows and daily totals, writes them into
     * formData's RequirementData and a new FeedResult, and returns the same formData object. Index
     * i of the point, of rationList and of each coefficient array must refer to the same ration.
     */
    private FormData getFormData(double[] MEOrMjCoeff, double[] DCPCoeff, double[] CACoeff, double[] PCoeff, boolean isLowestOptimumSolution, PointValuePair solution, FormData formData, double[] utilityCoefficients) {


        double[] values = solution.getPoint();
        List<Ration> rationList = formData.getRationInputList();

        List<FeedMix> feedMixList = new ArrayList<>();


        boolean isNepali = LocaleManager.isNepaliLanguage(context);


        String mixtureText = "";

        double costPerDay = 0;
        double MEOrMI = 0;
        double DCPPerKG = 0;
        double Ca = 0;
        double P = 0;
        double ConcentratePerKg = 0;
        double KGPerDay = 0;
        double totalKGPerDay = 0;
        double totalDM = 0;

        for (int i = 0; i < values.length; i++) {
            Ration ration = rationList.get(i);
            // Fresh weight is dry amount × 100 / DM percent, so 2 kg of dry matter at 25% DM is 8
            // kg of feed per day.
            KGPerDay = values[i] * 100 / ration.getFeed().getDMPercent();
            totalKGPerDay = totalKGPerDay + KGPerDay;
            FeedMix feedMix = new FeedMix(isNepali ? ration.getFeed().getNepaliName() : ration.getFeed().getName(), values[i], KGPerDay, ration.getMin(), ration.getMax(), ration.isHasMinQuantity(), ration.isHasMaxQuantity(), ration.isHasEqualQuantity());
            feedMixList.add(feedMix);
            // mixtureText is used only for the log line below.
            mixtureText = mixtureText + values[i] + ",";
            // The totals mirror the linear program's rows: cost uses the objective coefficients,
            // and ME or MJ, DCP, Ca and P use the same per-ration coefficients as the constraints.
            costPerDay = costPerDay + (utilityCoefficients[i] * values[i]);
            MEOrMI = MEOrMI + (MEOrMjCoeff[i] * values[i]);
            DCPPerKG = DCPPerKG + (DCPCoeff[i] * values[i]);
            Ca = Ca + (CACoeff[i] * values[i]);
            P = P + (PCoeff[i] * values[i]);
            ConcentratePerKg = ConcentratePerKg + (ration.getFeed().getConcentrate() * values[i]);
            totalDM = totalDM + values[i];

        }


        // Concentrate is a dry-matter-weighted average: 2 kg at 100 plus 6 kg at 0 gives 200 / 8 =
        // 25. The mix is marked concentrate-infeasible only when this average exceeds the required
        // maximum, since concentrate was never a solver constraint.
        ConcentratePerKg = ConcentratePerKg / totalDM;

        RequirementData requirementData = formData.getRequirementData();
        /**
         * set ration mix values on requirement data
         */
        requirementData.setRationMixCa(Ca);
        // These setters change the RequirementData held by formData in place; the later
        // setRequirementData call stores the same object again.
        requirementData.setRationMixDCP(DCPPerKG);
        requirementData.setRationMixMEOrMJ(MEOrMI);
        requirementData.setRationMixP(P);
        requirementData.setRationMixConcentrate(ConcentratePerKg);
        requirementData.setRationMixDM(totalDM);

        /**
         * check feasibility of concentrate percent
         */
        if (ConcentratePerKg > requirementData.getMaxTotalConcentrate())
            requirementData.setConcentrateFeasible(false);
        else
            requirementData.setConcentrateFeasible(true);

        Timber.v(mixtureText + "\n" + "Total Price is : " + costPerDay);


        FeedResult feedResult = new FeedResult();
        feedResult.setFeedMixList(feedMixList);
        feedResult.setTotalFeedCostPerDay(costPerDay);
        // Cost per kg divides the daily cost by total fresh weight, not by dry matter: 300 per day
        // over 12 fresh kg gives 25.
        feedResult.setFeedCostPerKg(costPerDay / totalKGPerDay);


        /**
         * cost for milk producing animal only
         */
        if (formData.getSpeciesType().equalsIgnoreCase(Species.SPECIES_CATTLEORBUFFALO))
            feedResult.setMilkIncomeLessFeedCost((formData.getAnimalInput().getMilkYieldPerDay() * formData.getAnimalInput().getMilkPrice()) - costPerDay);
        else if (formData.getSpeciesType().equalsIgnoreCase(Species.SPECIES_GOAT)) {
            // Cattle or buffalo get milk yield × milk price − daily cost, e.g. 10 × 50 − 300 =
            // 200; goats get 0, and any other species leaves the value unset.
            feedResult.setMilkIncomeLessFeedCost(0);
        }


        // False here means the point came from the callback after optimize threw.
        feedResult.setOptimalSolution(isLowestOptimumSolution);
        formData.setRequirementData(requirementData);
        formData.setFeedResult(feedResult);


        // The input object itself is returned, so the caller's FormData now carries the result and
        // the updated requirement totals.
        return formData;
    }


}
