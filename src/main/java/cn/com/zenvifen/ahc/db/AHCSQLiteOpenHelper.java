/*
 * Keeps a local SQLite copy of each user's shopping cart and per-type search history, and creates
 * or migrates both tables by schema version. Each data method opens the database through the
 * helper, runs its statements and closes it before returning. Cart rows are written by addGoods,
 * mergeGoods and syncTrolleyGoods, which flatten a ShoppingTrolleyGoodsModel into the same
 * columns: promotion fields are zeroed when absent and delivery types are joined with ';'.
 * parseTrolleyGoods reverses that mapping when rows are read. A row's goodsTrolleyId is the
 * app_unique_id handed out by getTrolleySkuArgs and accepted back by the update, merge, sync and
 * delete methods.
 */
package cn.com.zenvifen.ahc.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import cn.com.zenvifen.ahc.util.CalUtils;
import cn.com.zenvifen.ahc_repository.model.GoodsPromotionPropertyModel;
import cn.com.zenvifen.ahc_repository.model.GoodsSkuArgModel;
import cn.com.zenvifen.ahc_repository.model.ShoppingTrolleyGoodsModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One instance opens ahc.db at schema version 5. No method is synchronized. Every cart line is
 * keyed by user, goods id, SKU id and pay type, and adding or merging a line with an existing key
 * combines quantities instead of creating a second row.
 */
public class AHCSQLiteOpenHelper extends SQLiteOpenHelper {
    /**
     * Version-1 cart table. onUpgrade drops it when upgrading from version 1, and its creation
     * statement records that older layout with initial_price and freight.
     */
    private static final String OLD_TROLLEY_TABLE = "goodsTrolleyData";
    private static final String CREATE_OLD_TROLLEY_TABLE = "CREATE TABLE\"" + OLD_TROLLEY_TABLE + "\"("
                    + "\"goodsTrolleyId\"INTEGER PRIMARY KEY,"
                    + "\"user_id\"VARCHAR NOT NULL,"
                    + "\"goods_id\"INTEGER NOT NULL,"
                    + "\"goods_name\"VARCHAR NOT NULL,"
                    + "\"images_path\"VARCHAR NOT NULL,"
                    + "\"initial_price\"REAL NOT NULL,"
                    + "\"specification\"VARCHAR,"
                    + "\"goods_amount\"REAL NOT NULL,"
                    + "\"freight\"REAL NOT NULL,"
                    + "\"create_time\"LONG NOT NULL,"
                    + "\"goods_status\"INTEGER NOT NULL,"
                    + "\"delete_status\"INTEGER NOT NULL,"
                    + "\"stock\" REAL NOT NULL)";
    private static final String DROP_OLD_TROLLEY_TABLE = "DROP TABLE IF EXISTS\"" + OLD_TROLLEY_TABLE + "\"";
    private static final String TROLLEY_TABLE = "goodsTrolleyV2"; // 购物车表
    /**
     * Later columns default to 0 for the promotion fields and 4 for pay_type_id. A
     * goods_promotion_id of 0 marks a row without a promotion, which is how parseTrolleyGoods and
     * the valid and invalid queries tell plain rows from promotion rows.
     */
    private static final String CREATE_TROLLEY_TABLE = "CREATE TABLE\"" + TROLLEY_TABLE + "\"("
            + "\"goodsTrolleyId\"INTEGER PRIMARY KEY,"
            + "\"user_id\"VARCHAR NOT NULL,"
            + "\"goods_id\"INTEGER NOT NULL,"
            + "\"goods_name\"VARCHAR NOT NULL,"
            + "\"images_path\"VARCHAR NOT NULL,"
            + "\"sku_price\"REAL NOT NULL,"
            + "\"specification\"VARCHAR NOT NULL,"
            + "\"goods_amount\"REAL NOT NULL,"
            + "\"basic_freight\"REAL NOT NULL,"
            + "\"free_shipping_price\"REAL NOT NULL," // 免邮价格
            + "\"create_time\"LONG NOT NULL,"
            + "\"freight_type\"INTEGER NOT NULL,"
            + "\"delivery_type\"VARCHAR NOT NULL,"
            + "\"goods_sku_info_id\"INTEGER NOT NULL,"
            + "\"goods_status\"INTEGER NOT NULL,"
            + "\"delete_status\"INTEGER NOT NULL,"
            + "\"stock\"REAL NOT NULL,"
            + "\"goods_promotion_id\"INTEGER NOT NULL DEFAULT 0,"
            + "\"promotion_bought_count\"INTEGER NOT NULL DEFAULT 0,"
            + "\"promotion_limit_count\"INTEGER NOT NULL DEFAULT 0,"
            + "\"promotion_sku_price\"REAL NOT NULL DEFAULT 0,"
            + "\"promotion_original_price\"REAL NOT NULL DEFAULT 0,"
            + "\"promotion_stock\"INTEGER NOT NULL DEFAULT 0,"
            + "\"pay_type_id\"INTEGER NOT NULL DEFAULT 4,"
            + "\"goods_unit\"VARCHAR NOT NULL DEFAULT '元',"
            + "\"goods_unit2\"VARCHAR ,"
            + "\"sku_price2\"REAL NOT NULL DEFAULT 0,"
            + "\"promotion_sku_price2\" REAL NOT NULL DEFAULT 0)";

    /**
     * History is kept separately for each user and search_type. last_search_time holds seconds
     * since the epoch and orders the list newest first.
     */
    private static final String SEARCH_WORDS_TABLE = "historySearchWords"; // 搜索商品历史记录表
    private static final String CREATE_SEARCH_WORDS_TABLE = "CREATE TABLE\"" + SEARCH_WORDS_TABLE + "\"("
                    + "\"historySearchWordsId\"INTEGER PRIMARY KEY,"
                    + "\"user_id\"VARCHAR NOT NULL,"
                    + "\"words\"VARCHAR NOT NULL,"
                    + "\"last_search_time\"LONG NOT NULL,"
                    + "\"search_type\" INTEGER NOT NULL)";
    /**
     * Cap on entries per user and search type. Once it is reached, saveSearchWord overwrites the
     * entry at this rank instead of inserting a new one.
     */
    private static final int MAX_SEARCH_WORDS = 15;

    private static final String DB_NAME = "ahc.db";
    /**
     * Raising this makes onUpgrade run on existing installs. A schema change needs a new block
     * there and the same column in CREATE_TROLLEY_TABLE, because fresh installs only run onCreate.
     */
    private static final int DATABASE_VERSION = 5;

    public AHCSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DATABASE_VERSION);
    }

    /**
     * 创建数据库的时候调用
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Fresh installs get the current schemas directly, so none of the onUpgrade steps run for
        // them.
        db.execSQL(CREATE_TROLLEY_TABLE);
        db.execSQL(CREATE_SEARCH_WORDS_TABLE);
    }

    /**
     * 数据库升级的时候调用
     *
     * @param db
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The upgrade steps are cumulative and run in ascending order, so a device on version 2
        // runs every block from "oldVersion <= 2" on; version 1 creates the current table directly
        // and skips the column steps. A new block for a later version must go last and use
        // "oldVersion >= 2 && oldVersion <= N".
        if (oldVersion == 1) {
            // The version-1 layout differs from the current one, so its cart rows are dropped
            // rather than copied into the new table.
            db.execSQL(DROP_OLD_TROLLEY_TABLE);
            db.execSQL(CREATE_TROLLEY_TABLE);
        }
        if (oldVersion <= 2) {
            // Installs at version 1 or 2 have no search history table yet, so it is created here,
            // after the version-1 cart rebuild.
            db.execSQL(CREATE_SEARCH_WORDS_TABLE);
        }
        if (oldVersion >= 2 && oldVersion <= 3) {
            // Rows already in the cart receive 0 in every promotion column, so they read back as
            // plain goods without a promotion.
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"goods_promotion_id\" INTEGER NOT NULL DEFAULT 0"); // 加入促销字段
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"promotion_bought_count\" INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"promotion_limit_count\" INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"promotion_sku_price\" REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"promotion_original_price\" REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"promotion_stock\" INTEGER NOT NULL DEFAULT 0");
        }
        if (oldVersion >= 2 && oldVersion <= 4) {
            // Rows already in the cart get pay_type_id 4 and the default unit, the same defaults
            // CREATE_TROLLEY_TABLE gives fresh installs.
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"pay_type_id\" INTEGER NOT NULL DEFAULT 4");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"goods_unit\" VARCHAR NOT NULL DEFAULT '元'");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"goods_unit2\" VARCHAR");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"sku_price2\" REAL NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE\"" + TROLLEY_TABLE + "\" ADD COLUMN\"promotion_sku_price2\" REAL NOT NULL DEFAULT 0");
        }
    }

    /**
     * 获取有效的购物车商品列表
     *
     * @param userId
     * @return
     */
    public List<ShoppingTrolleyGoodsModel> getValidTrolleyGoods(String userId) {
        // A valid row has goods_status 2, delete_status 0 and at least 1 unit of its relevant
        // stock. Plain rows (goods_promotion_id 0) are checked on stock, and promotion rows on
        // promotion_stock.
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;
        List<ShoppingTrolleyGoodsModel> trolleyGoodsModelList = new ArrayList<>();

        // Arguments are bound as text, but SQLite applies numeric affinity to them when comparing
        // with the numeric columns. So stock>=? with "1" compares numerically; for example, a row
        // with stock 0.5 is excluded.
        cursor = db.query(TROLLEY_TABLE, null, "user_id=? and goods_status=? and delete_status =? and goods_promotion_id=? and stock>=?",
                                                new String[]{userId, "2", "0", "0", "1"}, null, null, "create_time desc", null);
        trolleyGoodsModelList.addAll(parseTrolleyGoods(cursor));

        // The second query appends promotion rows after all plain rows, each group newest first by
        // create_time. A promotion row with stock 0 but promotion_stock 3 still counts as valid.
        cursor = db.query(TROLLEY_TABLE, null, "user_id=? and goods_status=? and delete_status =? and goods_promotion_id<>? and promotion_stock>=?",
                new String[]{userId, "2", "0", "0", "1"}, null, null, "create_time desc", null);
        trolleyGoodsModelList.addAll(parseTrolleyGoods(cursor));

        cursor.close();
        db.close();
        return trolleyGoodsModelList;
    }

    /**
     * 获取无效的购物车商品列表
     *
     * @param userId
     * @return
     */
    public List<ShoppingTrolleyGoodsModel> getInvalidTrolleyGoods(String userId) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;
        List<ShoppingTrolleyGoodsModel> trolleyGoodsModelList = new ArrayList<>();

        // Each condition negates one condition of getValidTrolleyGoods for the same row kind, so
        // no row appears in both lists. For example, a plain row with goods_status 2,
        // delete_status 0 and stock 0 lands here.
        cursor = db.query(TROLLEY_TABLE, null, "(goods_status<>? or delete_status =? or stock<?) and goods_promotion_id=? and user_id=? ",
                                                new String[]{"2", "1", "1", "0", userId}, null, null, "create_time desc", null);
        trolleyGoodsModelList.addAll(parseTrolleyGoods(cursor));

        // Promotion rows are judged on promotion_stock, so a promotion row with plenty of ordinary
        // stock but promotion_stock 0 is listed as invalid.
        cursor = db.query(TROLLEY_TABLE, null, "(goods_status<>? or delete_status =? or promotion_stock<?) and goods_promotion_id<>? and user_id=? ",
                new String[]{"2", "1", "1", "0", userId}, null, null, "create_time desc", null);
        trolleyGoodsModelList.addAll(parseTrolleyGoods(cursor));

        cursor.close();
        db.close();
        return trolleyGoodsModelList;
    }

    /**
     * 获取所有购物车商品的id-sku信息列表
     *
     * @return
     */
    public List<GoodsSkuArgModel> getTrolleySkuArgs(String userId) {
        SQLiteDatabase db = getReadableDatabase();
        // Returns one entry per cart row of the user, newest first, with no filtering on status or
        // stock.
        Cursor cursor = db.query(TROLLEY_TABLE, new String[]{"goodsTrolleyId", "goods_sku_info_id", "pay_type_id"}, "user_id=? ",
                new String[]{userId}, null, null, "create_time desc", null);
        List<GoodsSkuArgModel> goodsSkuArgModels = new ArrayList<>();
        while (cursor.moveToNext()) {
            GoodsSkuArgModel goodsSkuArgModel = new GoodsSkuArgModel();
            goodsSkuArgModel.goods_sku_id = cursor.getInt(cursor.getColumnIndex("goods_sku_info_id"));
            goodsSkuArgModel.pay_type_id = cursor.getInt(cursor.getColumnIndex("pay_type_id"));
            // The local primary key becomes the text app_unique_id; for example, row 12 gives
            // "12". syncTrolleyGoods, mergeGoods and the update and delete methods use that id to
            // find the same row again.
            goodsSkuArgModel.app_unique_id = cursor.getInt(cursor.getColumnIndex("goodsTrolleyId")) + "";
            goodsSkuArgModels.add(goodsSkuArgModel);
        }
        cursor.close();
        db.close();
        return goodsSkuArgModels;
    }

    /**
     * 添加商品到购物车
     */
    public void addGoods(String userId, int goodsAmount, ShoppingTrolleyGoodsModel goodsModel) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor;
        // Every descriptive column is refreshed from goodsModel whether the line is new or already
        // present. Re-adding a product therefore also overwrites its stored price, stock and
        // promotion snapshot.
        ContentValues values = new ContentValues();
        values.put("goods_name", goodsModel.goods_name);
        values.put("images_path", goodsModel.images_path);
        values.put("goods_unit", goodsModel.goods_unit);
        values.put("goods_unit2", goodsModel.goods_unit2);
        values.put("sku_price", goodsModel.sku_price);
        values.put("sku_price2", goodsModel.sku_price2);
        values.put("specification", TextUtils.isEmpty(goodsModel.specification) ? "" : goodsModel.specification);
        // stock arrives as text and is stored as a REAL. A null or non-numeric string makes
        // Double.parseDouble throw before anything is written.
        values.put("stock", Double.parseDouble(goodsModel.stock));
        values.put("goods_status", goodsModel.goods_status);
        values.put("delete_status", goodsModel.delete_status);
        values.put("freight_type", goodsModel.freight_type);
        String deliveryTyoe = "";
        // Delivery types are joined with ';' in list order; for example, [1, 3] becomes "1;3". A
        // null or empty list stores the empty string, which parseTrolleyGoods reads back as an
        // empty list.
        if (goodsModel.delivery_type != null && goodsModel.delivery_type.size() > 0) {
            for (int type : goodsModel.delivery_type) {
                // The separator is added only once the string is non-empty, so the result never
                // starts with ';'.
                deliveryTyoe = (!TextUtils.isEmpty(deliveryTyoe)) ? deliveryTyoe + ";" : deliveryTyoe;
                deliveryTyoe += type;
            }
        }
        values.put("delivery_type", deliveryTyoe);
        values.put("basic_freight", goodsModel.basic_freight);
        values.put("free_shipping_price", goodsModel.free_shipping_price);
        // Without a promotion, every promotion column is written as 0, the value the read queries
        // treat as a plain row.
        if (goodsModel.goods_promotion_property != null) {
            values.put("goods_promotion_id", goodsModel.goods_promotion_property.goods_promotion_id);
            values.put("promotion_bought_count", goodsModel.goods_promotion_property.bought_count);
            values.put("promotion_limit_count", goodsModel.goods_promotion_property.limit_count);
            values.put("promotion_sku_price", goodsModel.goods_promotion_property.sku_price);
            values.put("promotion_sku_price2", goodsModel.goods_promotion_property.sku_price2);
            values.put("promotion_original_price", goodsModel.goods_promotion_property.original_price);
            values.put("promotion_stock", goodsModel.goods_promotion_property.stock);
        } else {
            values.put("goods_promotion_id", 0);
            values.put("promotion_bought_count", 0);
            values.put("promotion_limit_count", 0);
            values.put("promotion_sku_price", 0.0);
            values.put("promotion_sku_price2", 0.0);
            values.put("promotion_original_price", 0.0);
            values.put("promotion_stock", 0);
        }

        // 查询购物车中是否存在该商品了
        cursor = db.query(TROLLEY_TABLE, null, "user_id=? and goods_id=? and goods_sku_info_id=? and pay_type_id=?",
                new String[]{userId, goodsModel.goods_id + "", goodsModel.goods_sku_info_id + "", goodsModel.pay_type_id + ""}, null, null, null);
        // The query matches on user, goods, SKU and pay type, so the same SKU with a different
        // pay_type_id becomes a separate row. When a match exists, only its first row is read.
        if (cursor.getCount() > 0) {
            // 已经存在数据
            cursor.moveToNext();
            double amount = cursor.getDouble(cursor.getColumnIndex("goods_amount"));
            // The stored quantity plus the added one is capped. For example, stored 99999998 plus
            // 5 gives 99999999. The update leaves the key columns and create_time untouched, so
            // the line keeps its place in the newest-first ordering.
            values.put("goods_amount", Math.min(99999999, amount + goodsAmount)); // 更新数量 但是最多99999999
            db.update(TROLLEY_TABLE, values, "user_id=? and goods_id=? and goods_sku_info_id=? and pay_type_id=?",
                    new String[]{userId, goodsModel.goods_id + "", goodsModel.goods_sku_info_id + "", goodsModel.pay_type_id + ""});
        } else {
            // 此数据不存在 插入新数据
            values.put("goods_amount", Math.min(99999999, goodsAmount)); // 更新数量 但是最多99999999
            // Key columns are set only for a new row, because the update branch matches on them
            // and leaves them as they are.
            values.put("user_id", userId);
            values.put("goods_id", goodsModel.goods_id);
            values.put("goods_sku_info_id", goodsModel.goods_sku_info_id);
            values.put("pay_type_id", goodsModel.pay_type_id);
            // create_time is stored in whole seconds; for example, 12345678 ms is stored as 12345.
            values.put("create_time", new Date().getTime() / 1000);
            db.insert(TROLLEY_TABLE, null, values);
        }

        cursor.close();
        values.clear();
        db.close();
    }

    /**
     * 合并商品到购物车
     */
    public void mergeGoods(String userId, int appUniqueId, ShoppingTrolleyGoodsModel goodsModel) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor;
        // Column values are built as in addGoods, so both methods leave rows in the same shape.
        ContentValues values = new ContentValues();
        values.put("goods_name", goodsModel.goods_name);
        values.put("images_path", goodsModel.images_path);
        values.put("goods_unit", goodsModel.goods_unit);
        values.put("goods_unit2", goodsModel.goods_unit2);
        values.put("sku_price", goodsModel.sku_price);
        values.put("sku_price2", goodsModel.sku_price2);
        values.put("specification", TextUtils.isEmpty(goodsModel.specification) ? "" : goodsModel.specification);
        values.put("stock", Double.parseDouble(goodsModel.stock));
        values.put("goods_status", goodsModel.goods_status);
        values.put("delete_status", goodsModel.delete_status);
        values.put("freight_type", goodsModel.freight_type);
        String deliveryTyoe = "";
        if (goodsModel.delivery_type != null && goodsModel.delivery_type.size() > 0) {
            for (int type : goodsModel.delivery_type) {
                deliveryTyoe = (!TextUtils.isEmpty(deliveryTyoe)) ? deliveryTyoe + ";" : deliveryTyoe;
                deliveryTyoe += type;
            }
        }
        values.put("delivery_type", deliveryTyoe);
        values.put("basic_freight", goodsModel.basic_freight);
        values.put("free_shipping_price", goodsModel.free_shipping_price);
        if (goodsModel.goods_promotion_property != null) {
            values.put("goods_promotion_id", goodsModel.goods_promotion_property.goods_promotion_id);
            values.put("promotion_bought_count", goodsModel.goods_promotion_property.bought_count);
            values.put("promotion_limit_count", goodsModel.goods_promotion_property.limit_count);
            values.put("promotion_sku_price", goodsModel.goods_promotion_property.sku_price);
            values.put("promotion_sku_price2", goodsModel.goods_promotion_property.sku_price2);
            values.put("promotion_original_price", goodsModel.goods_promotion_property.original_price);
            values.put("promotion_stock", goodsModel.goods_promotion_property.stock);
        } else {
            values.put("goods_promotion_id", 0);
            values.put("promotion_bought_count", 0);
            values.put("promotion_limit_count", 0);
            values.put("promotion_sku_price", 0.0);
            values.put("promotion_sku_price2", 0.0);
            values.put("promotion_original_price", 0.0);
            values.put("promotion_stock", 0);
        }

        // 查询购物车中是否存在该商品了
        cursor = db.query(TROLLEY_TABLE, null, "user_id=? and goods_id=? and goods_sku_info_id=? and pay_type_id=? and goodsTrolleyId<>?",
                new String[]{userId, goodsModel.goods_id + "", goodsModel.goods_sku_info_id + "", goodsModel.pay_type_id + "", appUniqueId + ""}, null, null, null);

        // The query excludes appUniqueId itself through goodsTrolleyId<>?, so a hit here is always
        // a different row.
        if (cursor.getCount() > 0) {
            // 已经存在数据
            cursor.moveToNext();
            double amount = cursor.getDouble(cursor.getColumnIndex("goods_amount"));
            // The surviving row's stored amount is combined with goodsModel.goods_amount, not with
            // the stored amount of appUniqueId. The combination goes through CalUtils.addScaled
            // and is then capped at 99999999.
            values.put("goods_amount", Math.min(99999999, CalUtils.addScaled(amount, goodsModel.goods_amount, 0))); // 更新数量 但是最多99999999
            db.update(TROLLEY_TABLE, values, "user_id=? and goods_id=? and goods_sku_info_id=? and pay_type_id=?",
                    new String[]{userId, goodsModel.goods_id + "", goodsModel.goods_sku_info_id + "", goodsModel.pay_type_id + ""});
            // The delete runs after the update, so the combined quantity is already on the
            // surviving row. The id appUniqueId no longer exists afterwards.
            db.delete(TROLLEY_TABLE, "goodsTrolleyId=?", new String[]{appUniqueId + ""});
        } else { // 更新数据
            // goods_id is not written in this branch, so the row keeps its stored goods_id while
            // taking the new SKU and pay type.
            values.put("pay_type_id", goodsModel.pay_type_id);
            values.put("goods_sku_info_id", goodsModel.goods_sku_info_id);
            db.update(TROLLEY_TABLE, values, "goodsTrolleyId=?", new String[]{appUniqueId + ""});
        }

        cursor.close();
        values.clear();
        db.close();
    }

    /**
     * 删除购物车所有商品
     *
     * @param userId
     */
    public void clearTrolleyByUser(String userId) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes plain and promotion rows alike for this user. Search history is not touched.
        db.delete(TROLLEY_TABLE, "user_id=? ", new String[]{userId});
        db.close();
    }


    /**
     * 修改购物车商品的数量
     */
    public void updateGoodsAmount(int app_unique_id, int amount) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        // The lookup only gates the update. The amount is stored as given, without the 99999999
        // cap used by addGoods and mergeGoods.
        Cursor cursor = db.query(TROLLEY_TABLE, null, "goodsTrolleyId=? ", new String[]{app_unique_id + ""}, null, null, null);
        if (cursor.getCount() > 0) {
            values.put("goods_amount", amount); // 更新数量
            db.update(TROLLEY_TABLE, values, "goodsTrolleyId=? ", new String[]{app_unique_id + ""});
        }
        cursor.close();
        values.clear();
        db.close();
    }

    /**
     * 插入从服务器获取到的购物车列表
     */
    public void syncTrolleyGoods(String userId, List<ShoppingTrolleyGoodsModel> shoppingTrolleyGoods) {
        // Refreshes local rows from the server's copy of the cart. A null or empty list returns
        // without opening the database. Each server item names its local row through
        // app_unique_id. Items whose id matches no local row are skipped, so nothing is inserted
        // here.
        if (shoppingTrolleyGoods != null && shoppingTrolleyGoods.size() > 0) {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues values;
            Cursor cursor;
            for (ShoppingTrolleyGoodsModel shoppingTrolleyGoodsModel : shoppingTrolleyGoods) {
                values = new ContentValues();
                // app_unique_id is text. BigDecimal parses it and intValue drops any fraction; for
                // example, "12" gives 12. A null or non-numeric id throws and ends the loop.
                shoppingTrolleyGoodsModel.goodsTrolleyId = new BigDecimal(shoppingTrolleyGoodsModel.app_unique_id).intValue();
                // 更新此项的数据
                cursor = db.query(TROLLEY_TABLE, new String[]{"goods_amount"}, "goodsTrolleyId=?", new String[]{shoppingTrolleyGoodsModel.goodsTrolleyId + ""}, null, null, null);
                // The query only shows that the row exists and supplies its goods_amount for a
                // possible merge. goods_amount is not changed by the server item unless a merge
                // happens.
                if (cursor.moveToNext()){
                    values.put("goods_name", shoppingTrolleyGoodsModel.goods_name);
                    values.put("images_path", shoppingTrolleyGoodsModel.images_path);
                    values.put("sku_price", shoppingTrolleyGoodsModel.sku_price);
                    values.put("sku_price2", shoppingTrolleyGoodsModel.sku_price2);
                    values.put("specification", TextUtils.isEmpty(shoppingTrolleyGoodsModel.specification) ? "" : shoppingTrolleyGoodsModel.specification);
                    values.put("stock", Double.parseDouble(shoppingTrolleyGoodsModel.stock));
                    values.put("basic_freight", shoppingTrolleyGoodsModel.basic_freight);
                    values.put("goods_status", shoppingTrolleyGoodsModel.goods_status);
                    values.put("delete_status", shoppingTrolleyGoodsModel.delete_status);
                    values.put("freight_type", shoppingTrolleyGoodsModel.freight_type);
                    String deliveryTyoe = "";
                    if (shoppingTrolleyGoodsModel.delivery_type != null && shoppingTrolleyGoodsModel.delivery_type.size() > 0) {
                        for (int type : shoppingTrolleyGoodsModel.delivery_type) {
                            deliveryTyoe = (!TextUtils.isEmpty(deliveryTyoe)) ? deliveryTyoe + ";" : deliveryTyoe;
                            deliveryTyoe += type;
                        }
                    }
                    values.put("delivery_type", deliveryTyoe);
                    values.put("free_shipping_price", shoppingTrolleyGoodsModel.free_shipping_price);
                    int pay_type_id;
                    // For promotion items, the unit columns and the effective pay type come from
                    // the promotion; otherwise they come from the item itself. The pay type is
                    // written or matched only when pay_type_changed is 1.
                    if (shoppingTrolleyGoodsModel.goods_promotion_property != null) {
                        values.put("goods_promotion_id", shoppingTrolleyGoodsModel.goods_promotion_property.goods_promotion_id);
                        values.put("promotion_bought_count", shoppingTrolleyGoodsModel.goods_promotion_property.bought_count);
                        values.put("promotion_limit_count", shoppingTrolleyGoodsModel.goods_promotion_property.limit_count);
                        values.put("promotion_sku_price", shoppingTrolleyGoodsModel.goods_promotion_property.sku_price);
                        values.put("promotion_sku_price2", shoppingTrolleyGoodsModel.goods_promotion_property.sku_price2);
                        values.put("promotion_original_price", shoppingTrolleyGoodsModel.goods_promotion_property.original_price);
                        values.put("promotion_stock", shoppingTrolleyGoodsModel.goods_promotion_property.stock);
                        values.put("goods_unit", shoppingTrolleyGoodsModel.goods_promotion_property.goods_unit);
                        values.put("goods_unit2", shoppingTrolleyGoodsModel.goods_promotion_property.goods_unit2);
                        pay_type_id = shoppingTrolleyGoodsModel.goods_promotion_property.pay_type_id;
                    } else {
                        values.put("goods_promotion_id", 0);
                        values.put("promotion_bought_count", 0);
                        values.put("promotion_limit_count", 0);
                        values.put("promotion_sku_price", 0.0);
                        values.put("promotion_sku_price2", 0.0);
                        values.put("promotion_original_price", 0.0);
                        values.put("promotion_stock", 0);
                        values.put("goods_unit", shoppingTrolleyGoodsModel.goods_unit);
                        values.put("goods_unit2", shoppingTrolleyGoodsModel.goods_unit2);
                        pay_type_id = shoppingTrolleyGoodsModel.pay_type_id;
                    }
                    if (shoppingTrolleyGoodsModel.pay_type_changed == 1) {
                        // 有支付方式变化 如果支付方式变化后的信息在已有的购物车中重复 则要合并 否则就更换支付方式
                        Cursor mergeCursor = db.query(TROLLEY_TABLE, new String[]{"goods_amount", "goodsTrolleyId"},
                                "user_id=? and goods_id=? and goods_sku_info_id=? and pay_type_id=?",
                                new String[]{userId, shoppingTrolleyGoodsModel.goods_id + "", shoppingTrolleyGoodsModel.goods_sku_info_id + "", pay_type_id + ""},
                                null, null, null);
                        // This is the stored quantity of the row being synced. It is read from the
                        // outer cursor, which moveToNext already positioned.
                        double amount = cursor.getDouble(cursor.getColumnIndex("goods_amount"));
                        // 如果已存在需要合并的数据 进行合并
                        if (mergeCursor.moveToNext()) {
                            // The quantities of both rows are combined through CalUtils.addScaled
                            // and capped at 99999999.
                            values.put("goods_amount", Math.min(99999999, CalUtils.addScaled(amount, mergeCursor.getDouble(mergeCursor.getColumnIndex("goods_amount")), 0))); // 更新数量 但是最多99999999
                            // Redirecting app_unique_id makes the final update write onto the
                            // surviving row. The caller's model is left pointing at that row,
                            // while the row being synced is deleted just below.
                            shoppingTrolleyGoodsModel.app_unique_id = mergeCursor.getInt(mergeCursor.getColumnIndex("goodsTrolleyId")) + "";
                            // 删除原来的数据
                            db.delete(TROLLEY_TABLE, "goodsTrolleyId=?", new String[]{shoppingTrolleyGoodsModel.goodsTrolleyId + ""});
                        } else {
                            // No other row holds the new key, so this row is rekeyed in place,
                            // including goods_id.
                            values.put("goods_sku_info_id", shoppingTrolleyGoodsModel.goods_sku_info_id);
                            values.put("goods_id", shoppingTrolleyGoodsModel.goods_id);
                            values.put("pay_type_id", pay_type_id);
                        }
                        mergeCursor.close();
                    }
                    // The update targets app_unique_id, not goodsTrolleyId, so after a merge it
                    // writes to the surviving row rather than the deleted one.
                    db.update(TROLLEY_TABLE, values, "goodsTrolleyId=?", new String[]{shoppingTrolleyGoodsModel.app_unique_id});
                }
                values.clear();
                cursor.close();
            }
            db.close();
        }
    }

    /**
     * 删除购物车商品根据id列表
     * @param ids
     */
    public void deleteTrolleyGoodsByIds(List<Integer> ids) {
        SQLiteDatabase db = getWritableDatabase();
        if (ids != null && ids.size() > 0) {
            for (int app_unique_id : ids) {
                // Each id is deleted in its own statement. An id with no matching row deletes
                // nothing.
                db.delete(TROLLEY_TABLE, "goodsTrolleyId=? ", new String[]{app_unique_id + ""});
            }
        }
        db.close();
    }

    /**
     * 删除购物车商品根据购物车列表
     * @param trolleyGoodsList
     */
    public void deleteTrolleyGoodsList(List<ShoppingTrolleyGoodsModel> trolleyGoodsList) {
        SQLiteDatabase db = getWritableDatabase();
        if (trolleyGoodsList != null && trolleyGoodsList.size() > 0) {
            for (ShoppingTrolleyGoodsModel trolleyGoodsModel : trolleyGoodsList) {
                // Rows are matched by goodsTrolleyId, which parseTrolleyGoods fills when the list
                // was read from this table.
                db.delete(TROLLEY_TABLE, "goodsTrolleyId=? ", new String[]{trolleyGoodsModel.goodsTrolleyId + ""});
            }
        }
        db.close();
    }

    /**
     * 删除购物车商品根据uniqueId
     * @param uniqueId
     */
    public void deleteTrolleyGoodsById(int uniqueId) {
        SQLiteDatabase db = getWritableDatabase();
        // An id with no matching row deletes nothing.
        db.delete(TROLLEY_TABLE, "goodsTrolleyId=? ", new String[]{uniqueId + ""});
        db.close();
    }

    /**
     * 获取搜索历史 倒序排序
     * @param userId
     * @param type
     * @return
     */
    public List<String> getSearchWords(String userId, int type) {
        SQLiteDatabase db = getReadableDatabase();
        // Entries are returned newest first. Entries saved within the same second have no defined
        // order between them.
        Cursor cursor = db.query(SEARCH_WORDS_TABLE, null, "user_id=? and search_type=?",
                new String[]{userId, type + ""}, null, null, "last_search_time DESC");
        List<String> words = new ArrayList<>();
        while (cursor.moveToNext()) {
            words.add(cursor.getString(cursor.getColumnIndex("words")));
        }
        cursor.close();
        db.close();
        return words;
    }

    /**
     * 保存商品搜索历史 并始终保持不超过MAX_SEARCH_WORDS
     * @param userId
     * @param newWord
     * @param type
     */
    public void saveSearchWord(String userId, String newWord, int type) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor;
        ContentValues values = new ContentValues();
        // Every path below writes this time, so the entry that was touched becomes the newest.
        values.put("last_search_time", new Date().getTime() / 1000); // 更新搜索历史时间
        cursor = db.query(SEARCH_WORDS_TABLE, null, "user_id=? and words=? and search_type=?",
                new String[]{userId, newWord, type + ""}, null, null, null);
        // An identical word for the same user and type is only re-timed, so a type never holds the
        // same word twice. Matching is exact, so a word differing only in case becomes a separate
        // entry.
        if (cursor.getCount() > 0) { // 已经存在相同的搜索历史 更新数据
            cursor.moveToNext();
            db.update(SEARCH_WORDS_TABLE, values, "user_id=? and words=? and search_type=?",
                    new String[]{userId, newWord, type + ""});
        } else {
            // 判断已经存在搜索历史的数量 如果没有达到限制数量则添加 否则用第MAX_SEARCH_WORDS条数据替换成新的搜索历史
            cursor = db.query(SEARCH_WORDS_TABLE, null, "user_id=? and search_type=?",
                    new String[]{userId, type + ""}, null, null, "last_search_time DESC");
            // At the cap, the row at rank MAX_SEARCH_WORDS (index 14, the oldest of the newest 15)
            // takes the new word and time instead of a new row being inserted. For example, with
            // 15 entries the oldest is replaced and the count stays 15.
            if (cursor.getCount() >= MAX_SEARCH_WORDS) {
                // 查询第X条
                cursor.moveToPosition(MAX_SEARCH_WORDS - 1);
                int historySearchId = cursor.getInt(cursor.getColumnIndex("historySearchWordsId"));
                values.put("words", newWord); // 替换成新的搜索历史
                db.update(SEARCH_WORDS_TABLE, values, "user_id=? and search_type=? and historySearchWordsId=?",
                        new String[]{userId, type + "", historySearchId + ""});
            } else {
                values.put("words", newWord);
                values.put("user_id", userId);
                values.put("search_type", type);
                db.insert(SEARCH_WORDS_TABLE, null, values);
            }
        }

        cursor.close();
        values.clear();
        db.close();
    }

    /**
     * 删除搜索内容
     * @param userId
     * @param type
     */
    public void deleteSearchWords(String userId, int type) {
        SQLiteDatabase db = getWritableDatabase();
        // Only this user's history of the given type is removed; other types are kept.
        db.delete(SEARCH_WORDS_TABLE, "user_id=? and search_type=?", new String[]{userId, type + ""});
        db.close();
    }

    /**
     * 解析查询到的商品
     *
     * @param query
     * @return
     */
    private List<ShoppingTrolleyGoodsModel> parseTrolleyGoods(Cursor query) {
        // Reads every remaining row of the cursor into a model. The cursor must hold all cart
        // columns, which callers get by passing a null projection. The cursor is not closed here.
        List<ShoppingTrolleyGoodsModel> trolleyGoodsModelList = new ArrayList<>();
        while (query.moveToNext()) {
            ShoppingTrolleyGoodsModel trolleyGoodsModel = new ShoppingTrolleyGoodsModel();
            trolleyGoodsModel.goodsTrolleyId = query.getInt(query.getColumnIndex("goodsTrolleyId"));
            trolleyGoodsModel.goods_id = query.getInt(query.getColumnIndex("goods_id"));
            trolleyGoodsModel.goods_name = query.getString(query.getColumnIndex("goods_name"));
            trolleyGoodsModel.images_path = query.getString(query.getColumnIndex("images_path"));
            trolleyGoodsModel.specification = query.getString(query.getColumnIndex("specification"));
            trolleyGoodsModel.goods_amount = query.getDouble(query.getColumnIndex("goods_amount"));
            // stock goes back out as text; for example, a stored 5.0 becomes "5.0".
            trolleyGoodsModel.stock = query.getDouble(query.getColumnIndex("stock")) + "";
            trolleyGoodsModel.pay_type_id = query.getInt(query.getColumnIndex("pay_type_id"));
            trolleyGoodsModel.goods_unit = query.getString(query.getColumnIndex("goods_unit"));
            trolleyGoodsModel.goods_unit2 = query.getString(query.getColumnIndex("goods_unit2"));
            trolleyGoodsModel.sku_price = query.getDouble(query.getColumnIndex("sku_price"));
            trolleyGoodsModel.sku_price2 = query.getDouble(query.getColumnIndex("sku_price2"));
            trolleyGoodsModel.basic_freight = query.getDouble(query.getColumnIndex("basic_freight"));
            trolleyGoodsModel.free_shipping_price = query.getDouble(query.getColumnIndex("free_shipping_price"));
            trolleyGoodsModel.goods_status = query.getInt(query.getColumnIndex("goods_status"));
            trolleyGoodsModel.delete_status = query.getInt(query.getColumnIndex("delete_status"));
            trolleyGoodsModel.freight_type = query.getInt(query.getColumnIndex("freight_type"));
            trolleyGoodsModel.goods_sku_info_id = query.getInt(query.getColumnIndex("goods_sku_info_id"));
            int goods_promotion_id = query.getInt(query.getColumnIndex("goods_promotion_id"));
            // A zero id reproduces the null promotion that the write methods store as zeros, so a
            // promotion object round-trips as null.
            if (goods_promotion_id == 0) {
                trolleyGoodsModel.goods_promotion_property = null;
            } else {
                trolleyGoodsModel.goods_promotion_property = new GoodsPromotionPropertyModel();
                trolleyGoodsModel.goods_promotion_property.goods_promotion_id = goods_promotion_id;
                trolleyGoodsModel.goods_promotion_property.bought_count = query.getInt(query.getColumnIndex("promotion_bought_count"));
                trolleyGoodsModel.goods_promotion_property.limit_count = query.getInt(query.getColumnIndex("promotion_limit_count"));
                trolleyGoodsModel.goods_promotion_property.sku_price = query.getDouble(query.getColumnIndex("promotion_sku_price"));
                trolleyGoodsModel.goods_promotion_property.sku_price2 = query.getDouble(query.getColumnIndex("promotion_sku_price2"));
                trolleyGoodsModel.goods_promotion_property.original_price = query.getDouble(query.getColumnIndex("promotion_original_price"));
                trolleyGoodsModel.goods_promotion_property.stock = query.getInt(query.getColumnIndex("promotion_stock"));
            }
            String delivery_type = query.getString(query.getColumnIndex("delivery_type"));
            trolleyGoodsModel.delivery_type = new ArrayList<>();
            if (!TextUtils.isEmpty(delivery_type)) {
                // Reverses the ';' join: "1;3" gives [1, 3]. Empty pieces and pieces that are not
                // integers are skipped, so "1;;x;3" also gives [1, 3].
                String[] types = delivery_type.split(";");
                if (types.length > 0) {
                    for (String delivery : types) {
                        if (!TextUtils.isEmpty(delivery)) {
                            try {
                                trolleyGoodsModel.delivery_type.add(Integer.parseInt(delivery));
                            } catch (Exception e) {

                            }
                        }
                    }
                }
            }
            trolleyGoodsModelList.add(trolleyGoodsModel);
        }
        return trolleyGoodsModelList;
    }

}
